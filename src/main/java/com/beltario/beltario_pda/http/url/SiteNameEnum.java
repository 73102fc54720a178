package com.beltario.beltario_pda.http.url;

/**
 * Server sites. A request names its site in the "site_name" header; none means WA.
 */
public enum SiteNameEnum {
    WA,
    WP,
    TASK,
    STRATEGY
}
