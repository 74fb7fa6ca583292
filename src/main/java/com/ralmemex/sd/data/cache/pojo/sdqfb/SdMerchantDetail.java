/*
 * Holds a merchant detail record for display: business and legal-person fields, rates, location
 * codes beside their display names, and a device list with a count. It extends Default and adds
 * only its own private fields with plain accessors. Each setter stores its argument and each
 * getter returns it, with no checks and no derivation between fields. rate and d0Rate are
 * primitive ints, so an unset rate reads as 0, unlike the nullable Integer rates in Merchant.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;

import java.util.List;

public class SdMerchantDetail extends Default
{
	private String insertDate;// 入库时间
	private String merType;// 商户类型
	private String channelOrgCode;// 机构号
	private String merContactType;// 商户联系人类型
	private String merName;// 商户名称
	private String respMsg;// 返回信息
	private String status;// 状态
	private String merContact;// 商家联系人
	private String merPhone;// 商家联系人手机号
	/**
	 * Defaults to 0 when never set, so 0 cannot be told apart from a missing rate.
	 */
	private int d0Rate;// d0费率
	private String mcc;//mcc
	/**
	 * Display name kept beside mcc; nothing here fills it from mcc, so it must be set separately.
	 */
	private String mccName;
	/**
	 * Primitive like d0Rate: unset reads 0, and a null Integer passed to setRate throws
	 * NullPointerException on unboxing.
	 */
	private int rate;// 费率
	private String merOutName;//机构名称
	private String personNo;//法人身份证
	private String personName;//法人姓名
	private String licenseNo;//营业执照号
	private String licenseAddr;//营业执照地址
	private String certType;//证件类型
	private String settMod;// 结算方式
	/**
	 * Merchant names the matching field devChoiceStr, so copying by matching property names does
	 * not carry this value across.
	 */
	private String deviceChoice;// 设备明细
	private String areaCode;// 地区代码
	private String areaProv;//省
	private String areaCity;//市
	/**
	 * Only a name is stored for this level; there is no matching code field.
	 */
	private String areaName;//区
	private String licensePic;//营业执照
	/**
	 * Name for areaProv and cityName for areaCity are kept apart; nothing keeps each name in step
	 * with its code.
	 */
	private String provName;//省名称
	private String cityName;//市名称
	private String merAddr;//商户地址
	/**
	 * A String count that is not derived from rows, so it can disagree with rows.size() unless
	 * callers keep the two together.
	 */
	private String total;// 设备数量
	/**
	 * Stored by reference; the list passed to setRows is the one getRows returns.
	 */
	private List<DeviceInfo> rows;
	public String getChannelOrgCode() {
		return channelOrgCode;
	}

	public void setChannelOrgCode(String channelOrgCode) {
		this.channelOrgCode = channelOrgCode;
	}

	public String getLicenseAddr() {
		return licenseAddr;
	}

	public void setLicenseAddr(String licenseAddr) {
		this.licenseAddr = licenseAddr;
	}


	public String getMerType() {
		return merType;
	}

	public void setMerType(String merType) {
		this.merType = merType;
	}


	public String getPersonNo() {
		return personNo;
	}

	public void setPersonNo(String personNo) {
		this.personNo = personNo;
	}

	public String getMerContactType() {
		return merContactType;
	}

	public void setMerContactType(String merContactType) {
		this.merContactType = merContactType;
	}

	/**
	 * Returns 0 when no rate has been set.
	 */
	public int getD0Rate() {
		return d0Rate;
	}

	public void setD0Rate(int d0Rate) {
		this.d0Rate = d0Rate;
	}

	public String getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(String insertDate) {
		this.insertDate = insertDate;
	}

	public String getMerName() {
		return merName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMerContact() {
		return merContact;
	}

	public void setMerContact(String merContact) {
		this.merContact = merContact;
	}

	public String getMerPhone() {
		return merPhone;
	}

	public void setMerPhone(String merPhone) {
		this.merPhone = merPhone;
	}

	public int getRate() {
		return rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public String getMerOutName() {
		return merOutName;
	}

	public void setMerOutName(String merOutName) {
		this.merOutName = merOutName;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getRespMsg() {
		return respMsg;
	}

	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}

	public String getMcc()
	{
		return mcc;
	}

	public void setMcc(String mcc)
	{
		this.mcc = mcc;
	}

	public String getSettMod() {
		return settMod;
	}

	public void setSettMod(String settMod) {
		this.settMod = settMod;
	}

	public String getAreaProv() {
		return areaProv;
	}

	public void setAreaProv(String areaProv) {
		this.areaProv = areaProv;
	}

	public String getAreaCity() {
		return areaCity;
	}

	public void setAreaCity(String areaCity) {
		this.areaCity = areaCity;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getMerAddr() {
		return merAddr;
	}

	public void setMerAddr(String merAddr) {
		this.merAddr = merAddr;
	}

	public String getLicensePic() {
		return licensePic;
	}

	public void setLicensePic(String licensePic) {
		this.licensePic = licensePic;
	}

	public String getProvName() {
		return provName;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getMccName() {
		return mccName;
	}

	public void setMccName(String mccName) {
		this.mccName = mccName;
	}

	/**
	 * Callers needing a number must parse it; Integer.parseInt throws NumberFormatException for
	 * null or non-numeric text.
	 */
	public String getTotal()
	{
		return total;
	}

	public void setTotal(String total)
	{
		this.total = total;
	}

	/**
	 * Returns the stored reference or null, with no copy made.
	 */
	public List<DeviceInfo> getRows()
	{
		return rows;
	}

	public void setRows(List<DeviceInfo> rows)
	{
		this.rows = rows;
	}

	/**
	 * Not built from getRows; returns only what setDeviceChoice stored.
	 */
	public String getDeviceChoice()
	{
		return deviceChoice;
	}

	public void setDeviceChoice(String deviceChoice)
	{
		this.deviceChoice = deviceChoice;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}
}
