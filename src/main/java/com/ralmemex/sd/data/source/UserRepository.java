/*
 * Holds the logged-in user's data for the app. The user, account and version are read from the
 * private preferences file userRepository when the object is built and written back by save.
 * Account info, bank card, and bank area and branch data live only in memory. setUser and
 * setAccount change only memory until save is called, while setVersion writes its own key at once.
 * clear drops everything except the version and then saves, so the stored user and account are
 * overwritten as well.
 */
package com.ralmemex.sd.data.source;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralmemex.sd.data.cache.pojo.Account;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.BankAreaCode;
import com.ralmemex.sd.data.cache.pojo.gfl.BankAreaCodeList;
import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfoList;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCard;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;

/**
 * 用户仓库：登录用户、账号、版本参数存在 SharedPreferences 里，重启后仍在；其余只在内存。
 */
public class UserRepository {

    /**
     * These are the keys in the preferences file; renaming one leaves values saved under the old
     * key unread by this code.
     */
    private static final String KEY_USER = "user";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_VERSION = "version";

    private final SharedPreferences preferences;
    private final JsonSerializer serializer = JsonSerializer.getInstance();

    private User user;
    private Account account;
    private Version version;
    private AccountInfo accountInfo;
    private BankCard bankCard;
    private BankAreaCode bankAreaCode;
    private BankAreaCodeList bankAreaCodeList;
    private BankBranchInfo bankBranchInfo;
    private BankBranchInfoList bankBranchInfoList;

    UserRepository(Context context) {
        // MODE_PRIVATE keeps the file to this app. Each key is read as a JSON string, null when
        // the key is absent, and handed to the matching deserializer.
        preferences = context.getSharedPreferences("userRepository", Context.MODE_PRIVATE);
        user = serializer.deserializeUser(preferences.getString(KEY_USER, null));
        account = serializer.deserializeAccount(preferences.getString(KEY_ACCOUNT, null));
        version = serializer.deserializeVersion(preferences.getString(KEY_VERSION, null));
    }

    /**
     * Checks memory only, so it reflects setUser and clear even before save has run.
     */
    public boolean emptyUser() {
        return user == null;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * 保存登录用户、账号和版本参数
     */
    public void save() {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a later read sees the new values before the write has finished.
        preferences.edit()
                .putString(KEY_USER, serializer.serializeUser(user))
                .putString(KEY_ACCOUNT, serializer.serializeAccount(account))
                .putString(KEY_VERSION, serializer.serializeVersion(version))
                .apply();
    }

    /**
     * 退出登录：用户、账号和他的数据都不再保留，版本参数仍在
     */
    public void clear() {
        user = null;
        account = null;
        accountInfo = null;
        bankCard = null;
        bankAreaCode = null;
        bankAreaCodeList = null;
        bankBranchInfo = null;
        bankBranchInfoList = null;
        // The version field is still set at this point, so save writes it back unchanged, while
        // the user and account keys get whatever the serializer makes of null.
        save();
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
        preferences.edit().putString(KEY_VERSION, serializer.serializeVersion(version)).apply();
    }

    public BankCard getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCard bankCard) {
        this.bankCard = bankCard;
    }

    public BankAreaCode getBankAreaCode() {
        return bankAreaCode;
    }

    public void setBankAreaCode(BankAreaCode bankAreaCode) {
        this.bankAreaCode = bankAreaCode;
    }

    public BankAreaCodeList getBankAreaCodeList() {
        return bankAreaCodeList;
    }

    public void setBankAreaCodeList(BankAreaCodeList bankAreaCodeList) {
        this.bankAreaCodeList = bankAreaCodeList;
    }

    public BankBranchInfo getBankBranchInfo() {
        return bankBranchInfo;
    }

    public void setBankBranchInfo(BankBranchInfo bankBranchInfo) {
        this.bankBranchInfo = bankBranchInfo;
    }

    public BankBranchInfoList getBankBranchInfoList() {
        return bankBranchInfoList;
    }

    public void setBankBranchInfoList(BankBranchInfoList bankBranchInfoList) {
        this.bankBranchInfoList = bankBranchInfoList;
    }
}
