/*
 * Base callback that turns a response body into the subclass's declared answer type with one
 * shared Gson and funnels both success and failure into onLvSuccess. Errors arrive as a BaseRes,
 * so T should be BaseRes or a parameterised BaseRes.
 */
package com.lorretec.lv.base.http.callback;

import com.google.gson.Gson;
import com.lorretec.lv.base.http.BaseRes;
import com.lzy.okgo.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Request callback: the answer is parsed with Gson into the subclass's type argument (a raw
 * BaseRes for raw subclasses) and given to {@link #onLvSuccess} on the main thread. A failure
 * also reaches onLvSuccess, as a BaseRes with code -1 and a message.
 */
public abstract class LvHttpCallback<T> implements Callback<T> {

    private static final Gson GSON = new Gson();

    private final String tag;

    public LvHttpCallback() {
        this("");
    }

    public LvHttpCallback(String tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public abstract void onLvSuccess(T response);

    @Override
    public T convertResponse(String body) {
        // Gson returns null for an empty body, which onLvSuccess then receives.
        return GSON.fromJson(body, answerType());
    }

    /** The type argument given to LvHttpCallback, found up the class chain. */
    private Type answerType() {
        Class<?> c = getClass();
        // Walks up from the runtime class; LvHttpCallback is abstract, so the loop stops at the
        // subclass that extends it directly.
        while (c.getSuperclass() != LvHttpCallback.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // For new LvHttpCallback<BaseRes<UserInfo>>() {} the argument is BaseRes<UserInfo> and
            // data parses as UserInfo; a generic subclass passing its own type variable falls back
            // to raw BaseRes.
            if (!(arg instanceof TypeVariable)) return arg;
        }
        return BaseRes.class;
    }

    @Override
    public void onSuccess(T response) {
        onLvSuccess(response);
    }

    /** Failure hook: by default hands onLvSuccess a BaseRes with code -1 and the error message. */
    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable error) {
        BaseRes<Object> res = new BaseRes<>();
        res.setCode(-1);
        // toString() stands in when the message is null, so msg is never null here.
        res.setMsg(error.getMessage() != null ? error.getMessage() : error.toString());
        // Unchecked: a subclass whose T is not a BaseRes would fail when it uses this value as T.
        onLvSuccess((T) res);
    }

    /** Upload progress hook (PostRequest bodies); does nothing by default. */
    @Override
    public void uploadProgress(long current, long total) {
    }
}
