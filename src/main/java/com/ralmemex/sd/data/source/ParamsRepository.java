/*
 * Keeps one value of each kind for handing data from one screen to the next: a bank parameter, a
 * company, a selected province and a province list, a merchant row, an install apply row, a
 * merchant detail, a task detail, a task row and work order update parameters. Source creates one
 * instance and shares it as Source.paramsRepository, so each kind has a single slot for the whole
 * app. Setters and push methods overwrite the slot; getters and pull methods return whatever was
 * stored last, or null if nothing was.
 */
package com.ralmemex.sd.data.source;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantDetail;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskDetail;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.cache.pojo.gfl.UpdateWorkOrderParams;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Company;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Prov;

import java.util.List;

/**
 * 参数仓库：页面之间交接的数据，只在内存。取出（pull）并不移走。
 */
public class ParamsRepository {

    /**
     * A Version.ParamData entry, which is separate from the whole Version that UserRepository
     * keeps.
     */
    private Version.ParamData bank;
    private Company company;
    private Prov prov;
    /**
     * The list itself is stored, so changes one screen makes to it are seen by the next screen
     * that reads it.
     */
    private List<Prov> provs;
    private MerchantInfo.MerchantRows merchantRows;
    private InstallApplyList.InstallApplyRows installApplyRows;
    private MerchantDetail merchantDetail;
    private TaskDetail taskDetail;
    private TaskList.TaskRows taskListRows;
    private UpdateWorkOrderParams updateWorkOrderParams;

    public Version.ParamData getBank() {
        return bank;
    }

    public void setBank(Version.ParamData bank) {
        this.bank = bank;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Prov getProv() {
        return prov;
    }

    public void setProv(Prov prov) {
        this.prov = prov;
    }

    public List<Prov> getProvs() {
        return provs;
    }

    public void setProvs(List<Prov> provs) {
        this.provs = provs;
    }

    public MerchantInfo.MerchantRows getMerchantRows() {
        return merchantRows;
    }

    public void setMerchantRows(MerchantInfo.MerchantRows merchantRows) {
        this.merchantRows = merchantRows;
    }

    public InstallApplyList.InstallApplyRows getInstallApplyRows() {
        return installApplyRows;
    }

    public void setInstallApplyRows(InstallApplyList.InstallApplyRows installApplyRows) {
        this.installApplyRows = installApplyRows;
    }

    /**
     * A second push before the pull replaces the first: push X, then push Y, and pull returns Y,
     * and it still returns Y if pulled again.
     */
    public void pushMerchantDetail(MerchantDetail merchantDetail) {
        this.merchantDetail = merchantDetail;
    }

    public MerchantDetail pullMerchantDetail() {
        return merchantDetail;
    }

    public void pushTaskDetail(TaskDetail taskDetail) {
        this.taskDetail = taskDetail;
    }

    public TaskDetail pullTaskDetail() {
        return taskDetail;
    }

    public void pushTaskListRows(TaskList.TaskRows taskListRows) {
        this.taskListRows = taskListRows;
    }

    public TaskList.TaskRows pullTaskListRows() {
        return taskListRows;
    }

    public void pushUpdateWorkOrderParams(UpdateWorkOrderParams updateWorkOrderParams) {
        this.updateWorkOrderParams = updateWorkOrderParams;
    }

    public UpdateWorkOrderParams pullUpdateWorkOrderParams() {
        return updateWorkOrderParams;
    }
}
