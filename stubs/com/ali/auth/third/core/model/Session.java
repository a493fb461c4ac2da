// Stand-in for Alibaba account SDK (com.ali.auth.third.core.model.Session): the signed-in Taobao
// account.
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
}
