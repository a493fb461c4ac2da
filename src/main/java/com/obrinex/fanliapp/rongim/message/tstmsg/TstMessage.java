/*
 * Carries a chat message made of a nested Info record (name, money, account, avatar, id) and a
 * sender User. It crosses process boundaries through the Parcel constructor and writeToParcel. It
 * crosses the network through encode() and the byte-array constructor, which exchange a UTF-8 JSON
 * object with optional "info" and "user" keys, and TstMessageProvider renders it on screen.
 */
package com.obrinex.fanliapp.rongim.message.tstmsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.obrinex.fanliapp.rongim.message.User;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RCD:TstMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TstMessage extends MessageContent{
    private Info info;
    private User user;

    public static final Parcelable.Creator<TstMessage> CREATOR = new TstMessageCreator();

    /**
     * The read order must match writeToParcel: info first, then user.
     */
    public TstMessage(Parcel in) {
        info = in.readParcelable(Info.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, 0);
        dest.writeParcelable(user, 0);
    }

    public TstMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // One try block covers both keys, so an "info" value that is not a JSON object throws from
        // getJSONObject and leaves user unparsed as well.
        try {

            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("info")) {
                Info infoValue  = new Info();
                JSONObject infoJson = jsonObj.getJSONObject("info");
                // Only keys that are present get set, and optString converts non-string JSON
                // values such as numbers to their text form.
                if (infoJson.has("name"))
                    infoValue.setName(infoJson.optString("name"));
                if (infoJson.has("money"))
                    infoValue.setMoney(infoJson.optString("money"));
                if (infoJson.has("account"))
                    infoValue.setAccount(infoJson.optString("account"));
                if (infoJson.has("avatar"))
                    infoValue.setAvatar(infoJson.optString("avatar"));
                if (infoJson.has("id"))
                    infoValue.setId(infoJson.optString("id"));
                setInfo(infoValue);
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

            // put with a null value removes the key, so null Info fields are left out and stay
            // unset after decoding.
            if (info != null) {
            JSONObject contentJson = new JSONObject();
            contentJson.put("name", info.getName());
            contentJson.put("money", info.getMoney() );
            contentJson.put("account", info.getAccount() );
            contentJson.put("avatar", info.getAvatar() );
            contentJson.put("id", info.getId() );

            jsonObj.putOpt("info", contentJson);
            }

            // The user object uses the same id, name and portrait keys that the byte-array
            // constructor looks for, which keeps encoding and decoding symmetric.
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

        // null is returned only if UTF-8 is unsupported; JSON errors are logged, and the partly
        // built object is still returned as bytes.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Info getInfo() {
        return info;
    }

    public User getUser() {
        return user;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
