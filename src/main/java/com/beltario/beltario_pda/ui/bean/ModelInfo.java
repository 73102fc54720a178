/*
 * Holds a warehouse id, a name and an ISnew value together with a tree of ModuleBean entries, and
 * parcels the whole tree so it can be passed between Android components. ModelInfo writes its
 * three scalars and then the Module list through writeTypedList, which calls each ModuleBean's
 * writeToParcel. Each ModuleBean writes its own fields and then its childModel list in the same
 * way, so the tree is flattened depth-first. Reading reverses this: createTypedArrayList invokes
 * ModuleBean.CREATOR for each element, and that constructor recurses into the children. Any field
 * change must be made in both writeToParcel and the Parcel constructor of the same class, at the
 * same position.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ModelInfo implements Parcelable {

    private int WareHouseID;
    private int ISnew;
    private String WareHouseName;
    /**
     * Declared as ArrayList, which matches what createTypedArrayList returns when the object is
     * rebuilt from a Parcel.
     */
    private ArrayList<ModuleBean> Module;

    public int getWareHouseID() {
        return WareHouseID;
    }

    public void setWareHouseID(int WareHouseID) {
        this.WareHouseID = WareHouseID;
    }

    public int getISnew() {
        return ISnew;
    }

    public void setISnew(int ISnew) {
        this.ISnew = ISnew;
    }

    public String getWareHouseName() {
        return WareHouseName;
    }

    public void setWareHouseName(String WareHouseName) {
        this.WareHouseName = WareHouseName;
    }

    public ArrayList<ModuleBean> getModule() {
        return Module;
    }

    public void setModule(ArrayList<ModuleBean> Module) {
        this.Module = Module;
    }

    public ModelInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(WareHouseID);
        dest.writeInt(ISnew);
        dest.writeString(WareHouseName);
        dest.writeTypedList(Module);
    }

    protected ModelInfo(Parcel in) {
        WareHouseID = in.readInt();
        ISnew = in.readInt();
        WareHouseName = in.readString();
        Module = in.createTypedArrayList(ModuleBean.CREATOR);
    }

    public static final Creator<ModelInfo> CREATOR = new Creator<ModelInfo>() {
        @Override
        public ModelInfo createFromParcel(Parcel in) {
            return new ModelInfo(in);
        }

        @Override
        public ModelInfo[] newArray(int size) {
            return new ModelInfo[size];
        }
    };

    /**
     * One node of the module tree; childModel holds its direct children, and ParentModuleID is
     * stored alongside but is never checked against the node that actually contains it.
     */
    public static class ModuleBean implements Parcelable{

        /**
         * Both ids are longs and are parceled with writeLong and readLong; switching either side
         * to int would misalign everything read after it.
         */
        private long ModuleID;
        private long ParentModuleID;
        private String ModuleName;
        private String Url;
        private int SortNum;
        private int IsOpen;
        private int IsUse;
        private List<ModuleBean> childModel;

        public long getModuleID() {
            return ModuleID;
        }

        public void setModuleID(long ModuleID) {
            this.ModuleID = ModuleID;
        }

        public long getParentModuleID() {
            return ParentModuleID;
        }

        public void setParentModuleID(long ParentModuleID) {
            this.ParentModuleID = ParentModuleID;
        }

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
        }

        public int getIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(int IsOpen) {
            this.IsOpen = IsOpen;
        }

        public int getIsUse() {
            return IsUse;
        }

        public void setIsUse(int IsUse) {
            this.IsUse = IsUse;
        }

        public List<ModuleBean> getChildModel() {
            return childModel;
        }

        public void setChildModel(List<ModuleBean> childModel) {
            this.childModel = childModel;
        }

        public ModuleBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.ModuleID);
            dest.writeLong(this.ParentModuleID);
            dest.writeString(this.ModuleName);
            dest.writeString(this.Url);
            dest.writeInt(this.SortNum);
            dest.writeInt(this.IsOpen);
            dest.writeInt(this.IsUse);
            // A module with two childless children writes its seven scalars, then a list of two
            // children, each carrying its own seven scalars and its own empty child list.
            dest.writeTypedList(this.childModel);
        }

        protected ModuleBean(Parcel in) {
            this.ModuleID = in.readLong();
            this.ParentModuleID = in.readLong();
            this.ModuleName = in.readString();
            this.Url = in.readString();
            this.SortNum = in.readInt();
            this.IsOpen = in.readInt();
            this.IsUse = in.readInt();
            // This recursion rebuilds the nested levels: each child created through CREATOR runs
            // this same constructor and reads its own childModel in turn. The result is an
            // ArrayList even though the field is typed as List.
            this.childModel = in.createTypedArrayList(ModuleBean.CREATOR);
        }

        public static final Creator<ModuleBean> CREATOR = new Creator<ModuleBean>() {
            @Override
            public ModuleBean createFromParcel(Parcel source) {
                return new ModuleBean(source);
            }

            @Override
            public ModuleBean[] newArray(int size) {
                return new ModuleBean[size];
            }
        };
    }
}
