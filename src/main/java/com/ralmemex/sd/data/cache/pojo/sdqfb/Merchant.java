/*
 * Holds one merchant's onboarding record as a plain mutable bean. It covers the business and its
 * legal person, the settlement account, rates, location, device choices, response fields and many
 * image fields. All fields are strings except the two rates and the device list. Nothing here
 * checks, converts or links values: each setter stores its argument as given and each getter
 * returns the stored field, so a field stays null until it is set. Fields are protected rather
 * than private, so subclasses can read and write them directly and bypass the accessors. No call
 * order is needed between members.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;

import java.util.List;

public class Merchant
{
	/**
	 * Held as a String, so comparisons must use equals rather than ==.
	 */
	protected String intUserId;// 员工ID
	protected String channelOrgCode;// 机构号
	protected String merName;// 商户名称
	protected String merInStatus;// 签约状态
	protected String licenseAddr;// 营业地址
	protected String licenseNo;// 营业执照号
	/**
	 * No date format is enforced; whatever string is set is returned unchanged by the getter.
	 */
	protected String merCreatDate;// 注册时间
	protected String personName;// 法人姓名
	/**
	 * cardPersonNo carries the same comment but is a separate field; setting one leaves the other
	 * as it was.
	 */
	protected String personNo;// 法人身份证号
	/**
	 * Integer rather than int, so null means no rate was set; passing a null value to an int
	 * parameter such as SdMerchantDetail.setRate unboxes it and throws NullPointerException.
	 */
	protected Integer rate;// 费率
	/**
	 * Nullable like rate, with the same unboxing risk when copied into an int.
	 */
	protected Integer d0Rate;// d0费率
	protected String merOutName;// 拉件人
	protected String merAddr;// 经营地址
	protected String settMod;// 结算方式
	protected String bankBranchName;// 联行名称
	/**
	 * String form of the device detail, kept beside devChoice; no code here derives one from the
	 * other, so a caller that needs both must set both.
	 */
	protected String devChoiceStr;// 设备明细
	/**
	 * Stored by reference: the list passed to setDevChoice is the one getDevChoice returns, so
	 * changes made through either reference are seen through the other.
	 */
	protected List<DeviceInfo> devChoice;
	protected String respCode;// 返回码
	protected String respMsg;// 返回信息
	/**
	 * Free-form string like merCreatDate; no format is checked on set.
	 */
	protected String insertDate;// 入库时间
	protected String status;// 状态
	/**
	 * Stored independently of bankBranchNo; nothing here ties the flag to whether a number is
	 * present.
	 */
	protected String bankBranchFlag;// 联行号标识
	protected String bankBranchNo;// 联行号
	protected String merEmail;// 邮箱
	/**
	 * Validity periods are plain strings and are never parsed or compared against any date here.
	 */
	protected String personExp;// 法人证件有效期
	protected String licenseExp;// 营业执照有效期
	/**
	 * The image fields, including this one, are plain strings; this class does not load, check or
	 * transform their contents.
	 */
	protected String licensePic;// 营业执照照片
	protected String taxNo;// 税务登记证号
	protected String certNo;// 组织机构代码证号
	protected String accntType;// 账户类型
	protected String accntBank;// 账户开户行
	protected String accntName;// 账户户名
	protected String accntNo;// 账户号码
	/**
	 * Duplicates the meaning of personNo by its comment, but the two fields are never kept in
	 * step.
	 */
	protected String cardPersonNo;// 法人身份证号
	protected String merType;// 商户类型
	protected String orgCode;// 组织机构代码
	protected String merContactType;// 商户联系人类型
	protected String cardPicFront;// 身份证正面
	protected String cardPicBack;// 身份证反面
	protected String bankCardFrontImg;// 银行卡正面
	protected String bankCardBackImg;// 银行卡反面
	protected String agentCompanyCode;// 代理商编号
	protected String reserveMobile;// 结算银行预留手机号
	protected String certType;// 证件类型
	protected String doorImg;// 门头照片
	protected String receptionDeskImg;// 前台照片
	protected String otherImg;// 其他照片
	protected String contractImg;// 合同照片
	/**
	 * areaCode, areaProv and areaCity are stored separately; nothing checks that the province and
	 * city agree with the code.
	 */
	protected String areaCode;
	protected String areaProv;
	protected String areaCity;
	protected String mcc;
	/**
	 * Separate from certFrontImg and certBackImg; each of the three is set and read on its own.
	 */
	protected String certImg;
	/**
	 * Same property names as merContact and merPhone in SdMerchantDetail.
	 */
	protected String merContact;
	protected String merPhone;
	/**
	 * Separate from contractImg; setting one does not affect the other.
	 */
	protected String contractImg3;// 电签三合一合同照片
	protected String addProtocolImg;// 电签版添加协议图片
	protected String custSerTel;//客服电话
	protected String taxRegImg;//税务证
	protected String orgCodeImg;//组织机构证
	protected String certBackImg;//组织机构证反面
	protected String openPermitsImg;//开户许可证
	protected String certFrontImg;//组织机构证正面
	protected String unincorporatedImg;//无限证书

	public String getIntUserId()
	{
		return intUserId;
	}

	public void setIntUserId(String intUserId)
	{
		this.intUserId = intUserId;
	}

	public String getChannelOrgCode()
	{
		return channelOrgCode;
	}

	public void setChannelOrgCode(String channelOrgCode)
	{
		this.channelOrgCode = channelOrgCode;
	}

	public String getMerContact()
	{
		return merContact;
	}

	public void setMerContact(String merContact)
	{
		this.merContact = merContact;
	}

	public String getMerPhone()
	{
		return merPhone;
	}

	public void setMerPhone(String merPhone)
	{
		this.merPhone = merPhone;
	}

	public String getMcc()
	{
		return mcc;
	}

	public void setMcc(String mcc)
	{
		this.mcc = mcc;
	}

	public String getAreaCode()
	{
		return areaCode;
	}

	public void setAreaCode(String areaCode)
	{
		this.areaCode = areaCode;
	}

	public String getAreaProv()
	{
		return areaProv;
	}

	public void setAreaProv(String areaProv)
	{
		this.areaProv = areaProv;
	}

	public String getAreaCity()
	{
		return areaCity;
	}

	public void setAreaCity(String areaCity)
	{
		this.areaCity = areaCity;
	}

	public String getMerName()
	{
		return merName;
	}

	public void setMerName(String merName)
	{
		this.merName = merName;
	}

	public String getLicenseAddr()
	{
		return licenseAddr;
	}

	public void setLicenseAddr(String licenseAddr)
	{
		this.licenseAddr = licenseAddr;
	}

	public String getLicenseNo()
	{
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo)
	{
		this.licenseNo = licenseNo;
	}

	public String getMerCreatDate()
	{
		return merCreatDate;
	}

	public void setMerCreatDate(String merCreatDate)
	{
		this.merCreatDate = merCreatDate;
	}

	public String getPersonName()
	{
		return personName;
	}

	public void setPersonName(String personName)
	{
		this.personName = personName;
	}

	public String getPersonNo()
	{
		return personNo;
	}

	public void setPersonNo(String personNo)
	{
		this.personNo = personNo;
	}

	/**
	 * May return null if setRate was never called or was given null.
	 */
	public Integer getRate()
	{
		return rate;
	}

	public void setRate(Integer rate)
	{
		this.rate = rate;
	}

	/**
	 * May return null, like getRate.
	 */
	public Integer getD0Rate()
	{
		return d0Rate;
	}

	public void setD0Rate(Integer d0Rate)
	{
		this.d0Rate = d0Rate;
	}

	public String getMerOutName()
	{
		return merOutName;
	}

	public void setMerOutName(String merOutName)
	{
		this.merOutName = merOutName;
	}

	public String getMerAddr()
	{
		return merAddr;
	}

	public void setMerAddr(String merAddr)
	{
		this.merAddr = merAddr;
	}

	public String getSettMod()
	{
		return settMod;
	}

	public void setSettMod(String settMod)
	{
		this.settMod = settMod;
	}

	/**
	 * Returns the stored reference itself, or null if no list was set.
	 */
	public List<DeviceInfo> getDevChoice()
	{
		return devChoice;
	}

	/**
	 * Accepts null and stores it; no copy of the list is made.
	 */
	public void setDevChoice(List<DeviceInfo> devChoice)
	{
		this.devChoice = devChoice;
	}

	public String getRespMsg()
	{
		return respMsg;
	}

	public void setRespMsg(String respMsg)
	{
		this.respMsg = respMsg;
	}

	public String getInsertDate()
	{
		return insertDate;
	}

	public void setInsertDate(String insertDate)
	{
		this.insertDate = insertDate;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getBankBranchFlag()
	{
		return bankBranchFlag;
	}

	public void setBankBranchFlag(String bankBranchFlag)
	{
		this.bankBranchFlag = bankBranchFlag;
	}

	public String getBankBranchNo()
	{
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo)
	{
		this.bankBranchNo = bankBranchNo;
	}

	public String getMerEmail()
	{
		return merEmail;
	}

	public void setMerEmail(String merEmail)
	{
		this.merEmail = merEmail;
	}

	public String getPersonExp()
	{
		return personExp;
	}

	public void setPersonExp(String personExp)
	{
		this.personExp = personExp;
	}

	public String getLicenseExp()
	{
		return licenseExp;
	}

	public void setLicenseExp(String licenseExp)
	{
		this.licenseExp = licenseExp;
	}

	public String getTaxNo()
	{
		return taxNo;
	}

	public void setTaxNo(String taxNo)
	{
		this.taxNo = taxNo;
	}

	public String getCertNo()
	{
		return certNo;
	}

	public void setCertNo(String certNo)
	{
		this.certNo = certNo;
	}

	public String getAccntType()
	{
		return accntType;
	}

	public void setAccntType(String accntType)
	{
		this.accntType = accntType;
	}

	public String getAccntBank()
	{
		return accntBank;
	}

	public void setAccntBank(String accntBank)
	{
		this.accntBank = accntBank;
	}

	public String getAccntName()
	{
		return accntName;
	}

	public void setAccntName(String accntName)
	{
		this.accntName = accntName;
	}

	public String getAccntNo()
	{
		return accntNo;
	}

	public void setAccntNo(String accntNo)
	{
		this.accntNo = accntNo;
	}

	/**
	 * Independent of getPersonNo; the two may hold different values.
	 */
	public String getCardPersonNo()
	{
		return cardPersonNo;
	}

	public void setCardPersonNo(String cardPersonNo)
	{
		this.cardPersonNo = cardPersonNo;
	}

	public String getMerType()
	{
		return merType;
	}

	public void setMerType(String merType)
	{
		this.merType = merType;
	}

	public String getOrgCode()
	{
		return orgCode;
	}

	public void setOrgCode(String orgCode)
	{
		this.orgCode = orgCode;
	}

	public String getMerContactType()
	{
		return merContactType;
	}

	public void setMerContactType(String merContactType)
	{
		this.merContactType = merContactType;
	}

	public String getCardPicFront()
	{
		return cardPicFront;
	}

	public void setCardPicFront(String cardPicFront)
	{
		this.cardPicFront = cardPicFront;
	}

	public String getCardPicBack()
	{
		return cardPicBack;
	}

	public void setCardPicBack(String cardPicBack)
	{
		this.cardPicBack = cardPicBack;
	}

	public String getLicensePic()
	{
		return licensePic;
	}

	public void setLicensePic(String licensePic)
	{
		this.licensePic = licensePic;
	}

	public String getBankCardFrontImg()
	{
		return bankCardFrontImg;
	}

	public void setBankCardFrontImg(String bankCardFrontImg)
	{
		this.bankCardFrontImg = bankCardFrontImg;
	}

	public String getBankCardBackImg()
	{
		return bankCardBackImg;
	}

	public void setBankCardBackImg(String bankCardBackImg)
	{
		this.bankCardBackImg = bankCardBackImg;
	}

	public String getDoorImg()
	{
		return doorImg;
	}

	public void setDoorImg(String doorImg)
	{
		this.doorImg = doorImg;
	}

	public String getReceptionDeskImg()
	{
		return receptionDeskImg;
	}

	public void setReceptionDeskImg(String receptionDeskImg)
	{
		this.receptionDeskImg = receptionDeskImg;
	}

	public String getOtherImg()
	{
		return otherImg;
	}

	public void setOtherImg(String otherImg)
	{
		this.otherImg = otherImg;
	}

	public String getContractImg()
	{
		return contractImg;
	}

	public void setContractImg(String contractImg)
	{
		this.contractImg = contractImg;
	}

	public String getCertImg()
	{
		return certImg;
	}

	public void setCertImg(String certImg)
	{
		this.certImg = certImg;
	}

	public String getAgentCompanyCode()
	{
		return agentCompanyCode;
	}

	public void setAgentCompanyCode(String agentCompanyCode)
	{
		this.agentCompanyCode = agentCompanyCode;
	}

	public String getReserveMobile()
	{
		return reserveMobile;
	}

	public void setReserveMobile(String reserveMobile)
	{
		this.reserveMobile = reserveMobile;
	}

	public String getCertType()
	{
		return certType;
	}

	public void setCertType(String certType)
	{
		this.certType = certType;
	}

	/**
	 * Returns the sign-up status string exactly as set, with no mapping to any fixed set of
	 * values.
	 */
	public String getMerInStatus()
	{
		return merInStatus;
	}

	public void setMerInStatus(String merInStatus)
	{
		this.merInStatus = merInStatus;
	}

	public String getBankBranchName()
	{
		return bankBranchName;
	}

	public void setBankBranchName(String bankBranchName)
	{
		this.bankBranchName = bankBranchName;
	}

	/**
	 * Not derived from getDevChoice; returns only what setDevChoiceStr stored.
	 */
	public String getDevChoiceStr()
	{
		return devChoiceStr;
	}

	public void setDevChoiceStr(String devChoiceStr)
	{
		this.devChoiceStr = devChoiceStr;
	}

	public String getRespCode()
	{
		return respCode;
	}

	public void setRespCode(String respCode)
	{
		this.respCode = respCode;
	}

	public String getCustSerTel() {
		return custSerTel;
	}

	public void setCustSerTel(String custSerTel) {
		this.custSerTel = custSerTel;
	}

	public String getOpenPermitsImg() {
		return openPermitsImg;
	}

	public void setOpenPermitsImg(String openPermitsImg) {
		this.openPermitsImg = openPermitsImg;
	}

	public String getOrgCodeImg() {
		return orgCodeImg;
	}

	public void setOrgCodeImg(String orgCodeImg) {
		this.orgCodeImg = orgCodeImg;
	}

	public String getTaxRegImg() {
		return taxRegImg;
	}

	public void setTaxRegImg(String taxRegImg) {
		this.taxRegImg = taxRegImg;
	}

	public String getUnincorporatedImg() {
		return unincorporatedImg;
	}

	public void setUnincorporatedImg(String unincorporatedImg) {
		this.unincorporatedImg = unincorporatedImg;
	}

	public String getCertFrontImg() {
		return certFrontImg;
	}

	public void setCertFrontImg(String certFrontImg) {
		this.certFrontImg = certFrontImg;
	}

	/**
	 * Pairs with getCertFrontImg by its comment only; no code requires both to be set.
	 */
	public String getCertBackImg() {
		return certBackImg;
	}

	public void setCertBackImg(String certBackImg) {
		this.certBackImg = certBackImg;
	}

	/**
	 * Returns only the value stored by setContractImg3; getContractImg is unrelated.
	 */
	public String getContractImg3() {
		return contractImg3;
	}

    public void setContractImg3(String contractImg3) {
        this.contractImg3 = contractImg3;
    }

    public String getAddProtocolImg() {
        return addProtocolImg;
    }

    /**
     * Stores the string as given; nothing here checks that it is non-empty.
     */
    public void setAddProtocolImg(String addProtocolImg) {
        this.addProtocolImg = addProtocolImg;
    }
}
