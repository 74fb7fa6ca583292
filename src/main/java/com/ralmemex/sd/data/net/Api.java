/*
 * Lists the server endpoints as path strings, one constant per request. Each value starts with a
 * slash and holds no scheme or host. A caller therefore has to join it to a base address before
 * handing it to ApiModel, because OkHttp's request builder rejects a URL without http or https.
 */
package com.ralmemex.sd.data.net;

/**
 * Interface fields are implicitly public static final, and these string constants are inlined into
 * callers at compile time, so changing a value means recompiling every class that uses it.
 */
public interface Api {

    /**
     * Constants are ordered alphabetically by name, not by path; the paths fall under /safe, /usr
     * and /sys, plus the bare /sm.
     */
    String URL_ACCOUNTINFO = "/safe/account/accountInfo";

    String URL_ACCTTRANSLIST = "/safe/account/acctTransList";

    String URL_ADDTERMINAL = "/safe/merchant/addTerminal";

    String URL_APPLYCASH = "/safe/account/applyCash";

    String URL_AREA = "/sys/queryArea";

    String URL_BANKCODE = "/safe/account/bankCode";

    String URL_BINDBANKCARD = "/safe/account/bindBankCard";

    String URL_FORGET_PWD = "/usr/resetLoginPwd";

    String URL_INSTALLAPPLYLIST = "/safe/installApply/installApplyList";

    String URL_MERCHANTDETAIL = "/safe/merchant/merchantDetail";

    String URL_MERCHANTINFO = "/safe/merchant/merchantInfo";

    String URL_MERMESSSUPPLEMENT = "/safe/merchant/merMessSupplement";

    String URL_MODIFYACCTPWD = "/safe/account/modifyAcctPwd";

    String URL_MODIFY_PWD = "/usr/modifyLoginPwd";

    String URL_MODTASKSTAT = "/safe/appTask/modTaskStat";

    String URL_MYBUSINESS = "/safe/merchant/myBusiness";

    String URL_MYBUSINESSDETAIL = "/safe/merchant/myBusinessDetail";

    String URL_NEWMERCHANT = "/safe/merchant/newMerchant";

    String URL_NOTICE = "/safe/sys/notice";

    String URL_ORDER = "/safe/card/order";

    String URL_ORDERLIST = "/safe/account/orderList";

    String URL_POSMERMESSSUPPLEMENT = "/safe/merchant/posMessSupplement";

    String URL_POSMESSSUPPLEMENT = "/safe/merchant/posMessSupplement";

    String URL_PROFITCATEGORY = "/safe/account/profitCategory";

    String URL_PROFITINTRLIST = "/safe/account/profitIntrList";

    String URL_PROFITLIST = "/safe/account/profitList";

    String URL_QRCODE = "/safe/merchant/qrCode";

    String URL_QUERYAGENCY = "/safe/account/queryAgency";

    String URL_QUERYBANK = "/safe/account/queryBank";

    String URL_QUERYBANKCARD = "/safe/account/queryBankCard";

    String URL_QUERYBANKCITY = "/safe/account/queryBankCity";

    String URL_QUERYBANKPROV = "/safe/account/queryBankProv";

    String URL_QUERYCITYCODE = "/safe/account/queryCityCode";

    String URL_QUERYCOMPANY = "/sys/queryCompany";

    String URL_SIGNNOTICE = "/safe/sys/signNotice";

    String URL_SMS_CODE = "/sm";

    String URL_SUBMITMERCHANT = "/safe/merchant/submitMerchant";

    String URL_SUBMITUSERINFO = "/safe/usr/submitUserInfo";

    String URL_SYSVERSION = "/sys/version";

    String URL_TASKDETAIL = "/safe/appTask/taskDetail";

    String URL_TASKLIST = "/safe/appTask/taskList";

    String URL_UNBINDBANKCARD = "/safe/account/unBindBankCard";

    String URL_UPLOADFILES = "/safe/merchant/uploadFiles";

    String URL_USEDDEVICEINFO = "/safe/merchant/usedDeviceInfo";

    String URL_USERDETAIL = "/safe/usr/userDetail";

    String URL_USER_LOGIN = "/usr/login";

    String URL_USER_REG = "/usr/register";

}
