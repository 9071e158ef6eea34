// Stand-in for the momock framework's IUITaskService (momock is served by no registry).
package com.momock.service;

public interface IUITaskService extends IService {
    void run(Runnable task);
}
