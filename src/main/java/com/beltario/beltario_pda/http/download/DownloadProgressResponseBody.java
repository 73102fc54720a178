/*
 * Wraps an OkHttp response body so that each read of its bytes is counted and, when downloadType
 * is 0, posted as a progress event on the event bus. Content type and length pass straight through
 * to the wrapped body; source() lazily wraps the original stream in a counting forwarding source.
 */
package com.beltario.beltario_pda.http.download;

import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载
 */

public class DownloadProgressResponseBody extends ResponseBody {

    //实际的待包装响应体
    private final ResponseBody responseBody;
    //上传下载标示id
    private final String downloadIdentifier;
    //上传下载标示
    private final int downloadType;
    //包装完成BufferedSource
    private BufferedSource bufferedSource = null;

    /**
     * Only downloadType 0 publishes progress events.
     */
    public DownloadProgressResponseBody(int downloadType, String downloadIdentifier, ResponseBody responseBody) {
        this.downloadType = downloadType;
        this.downloadIdentifier = downloadIdentifier;
        this.responseBody = responseBody;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so that repeated source() calls share one stream and one running byte count.
        if (bufferedSource == null) {
            //包装完成的BufferedSource
            bufferedSource = Okio.buffer(getForwardSource(responseBody.source()));
        }
        return bufferedSource;
    }

    //返回一个新的Source
    private Source getForwardSource(final Source source) {

        return new ForwardingSource(source) {

            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // Returns the bytes read, or -1 at end of stream; for example, reads of 8192, then
                // 1808, then -1 report totals of 8192, 10000 and 10000.
                long bytesRead = super.read(sink, byteCount);
                //全部读完时返回-1
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                } else {
                    totalBytesRead += 0;
                }
                //发送进度信息
                if (downloadType == 0) {
                    // One bean is sent per read call, and only the final -1 read has done set.
                    DownloadProgressBean bean = new DownloadProgressBean();
                    bean.downloadIdentifier = downloadIdentifier;
                    bean.bytesRead = totalBytesRead;
                    // May be -1 when the length is unknown, so a percentage cannot always be
                    // computed.
                    bean.contentLength = responseBody.contentLength();
                    bean.done = bytesRead == -1;
                    // Posted under event code 307, which listeners must match.
                    EventBusUtil.sendEvent(new Event<>(307, bean));
                }

                return bytesRead;
            }
        };

    }
}
