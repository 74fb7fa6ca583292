package com.ralmemex.sd.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 后台替身（stand-in for the backend）的公告接口：公告分页（data.json 的 notices，链接是替身的 pages），
 * 每个用户各自的已读标记（signFlag "0" 未读、"1" 已读），标记已读。
 */
final class NoticeApi {

    /** 用户 id → 他读过的公告 id */
    private static final Map<String, Set<String>> READ = new ConcurrentHashMap<>();

    private NoticeApi() {
    }

    static void register(StubServer s) {
        s.on("/safe/sys/notice", NoticeApi::notice);
        s.on("/safe/sys/signNotice", NoticeApi::signNotice);
    }

    /** 公告分页；没指明用户时都算未读 */
    static Object notice(Call call) {
        Set<String> read = call.namesUser() ? read(call.user()) : Collections.emptySet();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject notice : Store.list("notices")) {
            JsonObject row = notice.deepCopy();
            row.addProperty("signFlag", read.contains(notice.get("id").getAsString()) ? "1" : "0");
            rows.add(row);
        }
        return call.page(rows);
    }

    /** 标记一条公告已读 */
    static Object signNotice(Call call) {
        String id = call.need("noticeId");
        if (Store.find("notices", "id", id) == null) {
            throw new Call.Refused("公告不存在");
        }
        read(call.user()).add(id);
        return null;
    }

    private static Set<String> read(Store.User user) {
        return READ.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet());
    }
}
