/*
 * Carries a chat message made of a nested content record (id, name, money, time, type) and a
 * sender User, in two convertible forms. For crossing processes, the Parcel constructor and
 * writeToParcel are used. For the network, encode() and the byte-array constructor exchange a
 * UTF-8 JSON object with optional "content" and "user" keys. Fields that are null when encoded are
 * left out, so they stay null after decoding.
 */
package com.obrinex.fanliapp.rongim.message.redpacket;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.obrinex.fanliapp.rongim.message.User;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string identifies this message type when it is sent and decoded, and
 * RedPacketMessageProvider is bound to this class for display.
 */
@MessageTag(value = "RCD:WithdrawalMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RedPacketMessage extends MessageContent{
    private Content content;
    private User user;

    public static final Parcelable.Creator<RedPacketMessage> CREATOR = new RedPacketCreator();

    /**
     * Reads content first and then user, the same order writeToParcel writes them; changing one
     * order without the other would put each value in the wrong field.
     */
    protected RedPacketMessage(Parcel in) {
        content = in.readParcelable(Content.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(content, 0);
        dest.writeParcelable(user, 0);
    }

    public RedPacketMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Both sections share one try block, so a "content" value that is not a JSON object makes
        // getJSONObject throw and also skips "user"; the message is then left partly filled
        // instead of failing.
        try {

            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("content")) {
                Content contentValue  = new Content();
                JSONObject contentJson = jsonObj.getJSONObject("content");
                // A key is copied only when present, and optString turns non-string values into
                // text, so a numeric money of 12.5 is stored as "12.5".
                if (contentJson.has("id"))
                    contentValue.setId(contentJson.optString("id"));
                if (contentJson.has("name"))
                    contentValue.setName(contentJson.optString("name"));
                if (contentJson.has("money"))
                    contentValue.setMoney(contentJson.optString("money"));
                if (contentJson.has("time"))
                    contentValue.setTime(contentJson.optString("time"));
                if (contentJson.has("type"))
                    contentValue.setType(contentJson.optString("type"));
                setContent(contentValue);
            }

            if (jsonObj.has("user")) {
                User userValue  = new User();
                JSONObject userJson = jsonObj.getJSONObject("user");
                if (userJson.has("id"))
                    userValue.setId(userJson.optString("id"));
                if (userJson.has("name"))
                    userValue.setName(userJson.optString("name"));
                if (userJson.has("portrait"))
                    userValue.setPortrait(userJson.optString("portrait"));
                setUser(userValue);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {

            // JSONObject.put with a null value removes the key, so null content fields are dropped
            // instead of being written as JSON null.
            if (content != null) {
            JSONObject contentJson = new JSONObject();
            contentJson.put("id", content.getId());
            contentJson.put("name", content.getName() );
            contentJson.put("money", content.getMoney() );
            contentJson.put("time", content.getTime() );
            contentJson.put("type", content.getType() );

            jsonObj.putOpt("content", contentJson);
            }

            if (user != null) {
            JSONObject userJson = new JSONObject();
            userJson.put("id", user.getId());
            userJson.put("name", user.getName() );
            userJson.put("portrait", user.getPortrait() );

            jsonObj.putOpt("user", userJson);
            }

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        // Returns null only if UTF-8 is unavailable; a JSONException above is just logged, and
        // whatever was built up to that point is still encoded.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Content getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
