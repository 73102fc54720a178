package com.beltario.beltario_pda.http.body;

/**
 * Progress of one transfer, as ProgressListener reports it.
 */
public class ProgressInfo {
    public long id;//传输的唯一标识
    public long currentBytes;//已传输的字节数
    public long contentLength;//总字节数，未知时为-1
    public boolean finish;//是否传输完成
}
