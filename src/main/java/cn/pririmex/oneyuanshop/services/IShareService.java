/*
 * Declares one call that shares a title, text, picture URL and app link from a given Context.
 */
package cn.pririmex.oneyuanshop.services;

import android.content.Context;

import com.momock.service.IService;

public interface IShareService extends IService {
    public void generalShare(Context context, String share_title, String content, String share_picture_url, String app_url);
}
