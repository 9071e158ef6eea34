/*
 * Declares the local profile store: the remembered user name and password, and the sign-in state
 * (user id, access token, icon) that sigIn writes and signOut clears.
 */
package cn.pririmex.oneyuanshop.services;

import com.momock.service.IService;

public interface IProfileService extends IService {

    void saveUsername(String username);

    // 记住密码
    void savePassword(String password);


    // 获取用户名
    String getUsername();

    // 获取密码
    String getPassword();

    // 获取用户ID
    String getUserId();

    boolean isSigIn();

    // 登录成功。保存用户ID到本地
    void sigIn(String id, String accessToken, String userIcon);

    void signOut();

    String getAccessToken();

    String getUserIcon();
}
