/*
 * Mutable holder for one download progress update, filled in and posted by
 * DownloadProgressResponseBody.
 */
package com.beltario.beltario_pda.http.download;

public class DownloadProgressBean {
    public String downloadIdentifier;//客户端配置的唯一标示
    public long bytesRead;//当前读取的大小
    public long contentLength;//返回文件的大小
    public boolean done;//下载是否完成
}
