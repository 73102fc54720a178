/*
 * Holds one task's details as plain values for display. The task list fragment reads the code,
 * type, amount, container, warehouse, member, creation date and status to fill each row, the
 * urgency to set a rating bar, and the task ID to open the completion screen. Every field is set
 * and read only through its own setter and getter, with no checks or conversion.
 */
package com.beltario.beltario_pda.ui.activity.task.bean;

/**
 * Mutable, with only the default constructor; a new instance has null strings and zero in both int
 * fields until the setters run.
 */
public class TaskDetailBean {

    private String BillID;
    private String BillCode;
    /**
     * Kept as text, so the list shows the amount exactly as it was set; nothing here parses or
     * sums it.
     */
    private String TotalAmount;
    private String ExpectedEndTime;
    private String TaskMainTypeName;
    /**
     * All date and time fields are plain strings with no format enforced here; the list prints
     * CreateDate unchanged.
     */
    private String CreateDate;
    private String Url;
    private String TaskID;
    private String TaskCode;
    /**
     * An int, so an unset value reads as 0 rather than null.
     */
    private int TaskType;
    private String OperatorNo;
    private String BusinessCode;
    private String TaskStatus;
    private String TaskTypeName;
    private String WareHouseName;
    private String MemberName;
    private String StartTime;
    private String EndTime;
    private String Remake;
    private String ContainerCode;
    private String TotalTime;
    /**
     * Passed straight to RatingBar.setRating, so its number is the rating shown: 3 fills three
     * stars, and an unset value gives 0.
     */
    private int Urgency;

    public String getBillID() {
        return BillID;
    }

    public void setBillID(String BillID) {
        this.BillID = BillID;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String BillCode) {
        this.BillCode = BillCode;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getExpectedEndTime() {
        return ExpectedEndTime;
    }

    public void setExpectedEndTime(String ExpectedEndTime) {
        this.ExpectedEndTime = ExpectedEndTime;
    }

    public String getTaskMainTypeName() {
        return TaskMainTypeName;
    }

    public void setTaskMainTypeName(String TaskMainTypeName) {
        this.TaskMainTypeName = TaskMainTypeName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    /**
     * TaskID is the only field the list hands on when a row is confirmed; it becomes the argument
     * to CompleteTaskActivity.jumpToNext.
     */
    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }

    public String getTaskCode() {
        return TaskCode;
    }

    public void setTaskCode(String TaskCode) {
        this.TaskCode = TaskCode;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public String getOperatorNo() {
        return OperatorNo;
    }

    public void setOperatorNo(String OperatorNo) {
        this.OperatorNo = OperatorNo;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = BusinessCode;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String TaskStatus) {
        this.TaskStatus = TaskStatus;
    }

    public String getTaskTypeName() {
        return TaskTypeName;
    }

    public void setTaskTypeName(String TaskTypeName) {
        this.TaskTypeName = TaskTypeName;
    }

    /**
     * The list joins this to MemberName with a dash only when this is non-empty; when it is null
     * or empty that line is empty instead.
     */
    public String getWareHouseName() {
        return WareHouseName;
    }

    public void setWareHouseName(String WareHouseName) {
        this.WareHouseName = WareHouseName;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getRemake() {
        return Remake;
    }

    public void setRemake(String Remake) {
        this.Remake = Remake;
    }

    public String getContainerCode() {
        return ContainerCode;
    }

    public void setContainerCode(String ContainerCode) {
        this.ContainerCode = ContainerCode;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String TotalTime) {
        this.TotalTime = TotalTime;
    }

    public int getUrgency() {
        return Urgency;
    }

    /**
     * Unlike the other setters, the parameter is lower-case, so the assignment needs no this
     * prefix.
     */
    public void setUrgency(int urgency) {
        Urgency = urgency;
    }
}
