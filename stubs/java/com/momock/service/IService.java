// Stand-in for the momock framework's IService (momock is served by no registry).
package com.momock.service;

public interface IService {
    void start();

    void stop();

    boolean canStop();

    Class<?>[] getDependencyServices();
}
