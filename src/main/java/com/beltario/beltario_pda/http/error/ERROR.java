/*
 * Holds the integer error codes from 1000 to 1007, several of which ExceptionEngine puts into
 * ApiException, plus a fixed message for an unauthorised device. The codes are plain constants
 * grouped by cause: unknown, parsing, network, HTTP, login timeout, token, signature and
 * authorisation.
 */
package com.beltario.beltario_pda.http.error;

public class ERROR {
    /**
     * 未知错误
     **/
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     **/
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     **/
    public static final int NETWORD_ERROR = 1002;
    /**
     * 协议出错
     **/
    public static final int HTTP_ERROR = 1003;
    /**
     * 登录超时
     **/
    public static final int LOGIN_TIMEOUT = 1004;
    /**
     * TOKEN逾期,TOKEN失效,非法参数token
     **/
    public static final int TOKEN_INVALID = 1005;
    /**
     * 签名不匹配
     **/
    public static final int SIGN_INVALID = 1006;
    /**
     * 未授权
     **/
    public static final int NOT_SIGHED = 1007;
    /**
     * 该设备未授权
     **/
    public static final String NOT_SIGNED_INFO = "该设备未授权";
}
