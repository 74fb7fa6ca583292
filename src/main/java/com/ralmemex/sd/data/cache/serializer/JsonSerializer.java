/*
 * Converts each cached model type to and from JSON text through one shared Gson instance, reached
 * as a process-wide singleton. Every deserialize method parses a string into a new object of its
 * class, and every serialize method writes an object back out. The pairs keep no state beyond the
 * Gson, so they can be called in any order. Field names in the JSON must match the model's field
 * names, since this Gson uses default settings and no custom adapters.
 */
package com.ralmemex.sd.data.cache.serializer;

import com.google.gson.Gson;
import com.ralmemex.sd.data.cache.pojo.Account;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.data.cache.pojo.gfl.Bank;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCard;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCity;
import com.ralmemex.sd.data.cache.pojo.gfl.BankProv;
import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantDetail;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.data.cache.pojo.gfl.ProfitIntrList;
import com.ralmemex.sd.data.cache.pojo.gfl.ProfitList;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskDetail;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.pojo.gfl.WorkOrderStatus;

public class JsonSerializer {

    /**
     * Created eagerly when the class is first loaded; JVM class initialisation makes this one
     * instance visible to all threads without locking.
     */
    private static final JsonSerializer instance = new JsonSerializer();

    /**
     * Default Gson: it maps fields by their declared names, leaves out null fields when writing,
     * and ignores JSON keys with no matching field when reading.
     */
    private final Gson gson;

    /**
     * Private so that getInstance is the only way to reach the serializer.
     */
    private JsonSerializer() {
        gson = new Gson();
    }

    public static JsonSerializer getInstance() {
        return instance;
    }

    /**
     * Returns the same Gson used by every method here, for callers that need to convert a type
     * with no dedicated pair.
     */
    public Gson getGson() {
        return gson;
    }

    /**
     * Returns null when src is null or empty, and throws JsonSyntaxException when src is not valid
     * JSON for Account; each deserialize method below behaves the same way for its own class.
     */
    public Account deserializeAccount(String src) {
        return gson.fromJson(src, Account.class);
    }

    /**
     * Writes only non-null fields, so an Account with every field null becomes {}, and a null
     * argument gives the string null; the other serialize methods follow the same rule.
     */
    public String serializeAccount(Account obj) {
        return gson.toJson(obj);
    }

    public User deserializeUser(String src) {
        return gson.fromJson(src, User.class);
    }

    public String serializeUser(User user) {
        return gson.toJson(user);
    }

    public AccountInfo deserializeAccountInfo(String src) {
        return gson.fromJson(src, AccountInfo.class);
    }

    public String serializeAccountInfo(AccountInfo accountInfo) {
        return gson.toJson(accountInfo);
    }

    public MerchantInfo deserializeMerchantInfo(String src) {
        return gson.fromJson(src, MerchantInfo.class);
    }

    public String serializeMerchantInfo(MerchantInfo merchantInfo) {
        return gson.toJson(merchantInfo);
    }

    public ProfitList deserializeProfitList(String src) {
        return gson.fromJson(src, ProfitList.class);
    }

    public String serializeProfitList(ProfitList profitList) {
        return gson.toJson(profitList);
    }

    public ProfitIntrList deserializeProfitIntrList(String src) {
        return gson.fromJson(src, ProfitIntrList.class);
    }

    public String serializeProfitIntrList(ProfitIntrList profitIntrList) {
        return gson.toJson(profitIntrList);
    }

    public AcctTransList deserializeAcctTransList(String src) {
        return gson.fromJson(src, AcctTransList.class);
    }

    public String serializeAcctTransList(AcctTransList acctTransList) {
        return gson.toJson(acctTransList);
    }

    public BankCard deserializeBankCard(String src) {
        return gson.fromJson(src, BankCard.class);
    }

    public String serializeBankCard(BankCard bankCard) {
        return gson.toJson(bankCard);
    }

    public BankProv deserializeBankProv(String src) {
        return gson.fromJson(src, BankProv.class);
    }

    public String serializeBankProv(BankProv bankProv) {
        return gson.toJson(bankProv);
    }

    public BankCity deserializeBankCity(String src) {
        return gson.fromJson(src, BankCity.class);
    }

    public String serializeBankCity(BankCity bankCity) {
        return gson.toJson(bankCity);
    }

    public Bank deserializeBank(String src) {
        return gson.fromJson(src, Bank.class);
    }

    public String serializeBank(Bank bank) {
        return gson.toJson(bank);
    }

    public NewMerchant deserializeNewMerchant(String src) {
        return gson.fromJson(src, NewMerchant.class);
    }

    public String serializeNewMerchant(NewMerchant newMerchant) {
        return gson.toJson(newMerchant);
    }

    public Version deserializeVersion(String src) {
        return gson.fromJson(src, Version.class);
    }

    public String serializeVersion(Version version) {
        return gson.toJson(version);
    }

    public QRCode deserializeQRCode(String src) {
        return gson.fromJson(src, QRCode.class);
    }

    public String serializeQRCode(QRCode qrCode) {
        return gson.toJson(qrCode);
    }

    public InstallApplyList deserializeInstallApplyList(String src) {
        return gson.fromJson(src, InstallApplyList.class);
    }

    public String serializeInstallApplyList(InstallApplyList installApplyList) {
        return gson.toJson(installApplyList);
    }

    public TaskList deserializeTaskList(String src) {
        return gson.fromJson(src, TaskList.class);
    }

    public String serializeTaskList(TaskList taskList) {
        return gson.toJson(taskList);
    }

    public TaskDetail deserializeTaskDetail(String src) {
        return gson.fromJson(src, TaskDetail.class);
    }

    public String serializeTaskDetail(TaskDetail taskDetail) {
        return gson.toJson(taskDetail);
    }

    public Notice deserializeNotice(String src) {
        return gson.fromJson(src, Notice.class);
    }

    public String serializeNotice(Notice notice) {
        return gson.toJson(notice);
    }

    public WorkOrderStatus deserializeWorkOrderStatus(String src) {
        return gson.fromJson(src, WorkOrderStatus.class);
    }

    public String serializeWorkOrderStatus(WorkOrderStatus workOrderStatus) {
        return gson.toJson(workOrderStatus);
    }

    /**
     * As with the other pairs, a round trip through serializeMerchantDetail and then
     * deserializeMerchantDetail carries only the fields Gson maps, because transient and static
     * fields are skipped in both directions.
     */
    public MerchantDetail deserializeMerchantDetail(String src) {
        return gson.fromJson(src, MerchantDetail.class);
    }

    public String serializeMerchantDetail(MerchantDetail merchantDetail) {
        return gson.toJson(merchantDetail);
    }
}
