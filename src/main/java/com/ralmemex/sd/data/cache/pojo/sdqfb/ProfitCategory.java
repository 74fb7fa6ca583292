/*
 * Carries one profit record with payment-mode, mid, settlement-date and merchant-name strings plus
 * two money values. The money getters return the result of NumUtils.getGoundHelfUp, not the raw
 * stored field.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.presentation.util.NumUtils;

public class ProfitCategory
{
	private String payModeId;
	private String payModeName;
	private String mid;
	private String settleDate;
	private String merName;
	private Double profit;
	private Double amount;

	public String getPayModeId()
	{
		return payModeId;
	}

	public void setPayModeId(String payModeId)
	{
		this.payModeId = payModeId;
	}

	public String getPayModeName()
	{
		return payModeName;
	}

	public void setPayModeName(String payModeName)
	{
		this.payModeName = payModeName;
	}

	public String getMid()
	{
		return mid;
	}

	public void setMid(String mid)
	{
		this.mid = mid;
	}

	public String getSettleDate()
	{
		return settleDate;
	}

	public void setSettleDate(String settleDate)
	{
		this.settleDate = settleDate;
	}

	public String getMerName()
	{
		return merName;
	}

	public void setMerName(String merName)
	{
		this.merName = merName;
	}

	public Double getProfit()
	{
		// Passes the stored value through NumUtils.getGoundHelfUp on every call, so the value read
		// back can differ from what setProfit stored.
		return NumUtils.getGoundHelfUp(profit);
	}

	public void setProfit(Double profit)
	{
		// Stores the raw value; any processing happens only when getProfit is called.
		this.profit = profit;
	}

	public Double getAmount()
	{
		// Same read-time processing as getProfit.
		return NumUtils.getGoundHelfUp(amount);
	}

	public void setAmount(Double amount)
	{
		this.amount = amount;
	}

}
