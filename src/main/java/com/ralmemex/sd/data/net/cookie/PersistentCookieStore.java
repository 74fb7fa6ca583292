package com.ralmemex.sd.data.net.cookie;

/**
 * Cookie 存储。ApiModel 只声明了它，请求不带 Cookie：服务器从 jsonObj 里的用户认人。
 */
public class PersistentCookieStore {
}
