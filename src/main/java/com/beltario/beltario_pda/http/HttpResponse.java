/*
 * Generic envelope of a server reply: a success flag, messages, a prompt code and the payload in
 * Custom.
 */
package com.beltario.beltario_pda.http;

import java.util.List;

public class HttpResponse<T> {
    public boolean Success;
    public String Message;
    public T Custom;
    public List<String> errorMsg;
    public String PromptID;
    public boolean TextOrTable;
}
