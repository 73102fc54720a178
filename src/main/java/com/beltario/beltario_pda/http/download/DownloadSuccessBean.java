/*
 * Plain holder pairing a finished download's identifier with its local file path.
 */
package com.beltario.beltario_pda.http.download;

public class DownloadSuccessBean {
    public String localPath;//本地文件路径
    public String identifier;
}
