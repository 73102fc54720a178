package com.beltario.beltario_pda.http.progress;

import com.beltario.beltario_pda.http.body.ProgressInfo;

/**
 * Callbacks for transfer progress and for a failed transfer.
 */
public interface ProgressListener {
    //下载进度回调接口
    void onProgress(ProgressInfo progressInfo);

    //下载错误回调接口
    void onError(long id, Exception e);
}
