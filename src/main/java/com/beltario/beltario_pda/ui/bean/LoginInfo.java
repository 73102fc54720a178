/*
 * Carries a login result, a Token string plus a nested user record, as a Parcelable so it can be
 * passed between Android components. LoginInfo writes its Token and then hands the nested UserBean
 * to writeParcelable, which calls UserBean.writeToParcel. The Parcel constructors read the same
 * fields back, in the same order, through each class's CREATOR. Each class keeps its write order
 * and its read order in step, so a field added to one side must be added to the other at the same
 * position. The no-argument constructors leave every field at its default, for code that fills the
 * object through setters.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfo implements Parcelable {

    private String Token;
    private UserBean User;

    public LoginInfo(){}

    /**
     * Reads Token first and User second, mirroring writeToParcel; the UserBean class loader is
     * passed so the nested object's class can be found when the Parcel is unpacked.
     */
    protected LoginInfo(Parcel in) {
        Token = in.readString();
        User = in.readParcelable(UserBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild a LoginInfo from a Parcel;
     * newArray only allocates an array of the requested size, filled with nulls.
     */
    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel in) {
            return new LoginInfo(in);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public UserBean getUser() {
        return User;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    /**
     * Nested user record that can be parceled on its own through its CREATOR and is also written
     * inside LoginInfo by writeParcelable. Values such as Locked, Enabled and IsSuperAdmin are
     * kept as ints, not booleans, and are parceled with writeInt.
     */
    public static class UserBean implements Parcelable{

        private int UserID;
        private String LoginNO;
        private String UserName;
        private String Password;
        private int Locked;
        private int Enabled;
        private String LastLoginTime;
        private int ErrorTime;
        private int CompanyID;
        private int IsSuperAdmin;
        private String CreateDate;
        private String CreateBy;
        private String UpdateDate;
        private int UpdateBy;

        public UserBean(){}

        /**
         * The fourteen reads follow exactly the order of writeToParcel: one int, three strings,
         * two ints, one string, three ints, three strings and a final int. Swapping a string read
         * with an int read, or reading one value too many, shifts every later field and yields
         * wrong values.
         */
        protected UserBean(Parcel in) {
            UserID = in.readInt();
            LoginNO = in.readString();
            UserName = in.readString();
            Password = in.readString();
            Locked = in.readInt();
            Enabled = in.readInt();
            LastLoginTime = in.readString();
            ErrorTime = in.readInt();
            CompanyID = in.readInt();
            IsSuperAdmin = in.readInt();
            CreateDate = in.readString();
            CreateBy = in.readString();
            UpdateDate = in.readString();
            UpdateBy = in.readInt();
        }

        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel in) {
                return new UserBean(in);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getLoginNO() {
            return LoginNO;
        }

        public void setLoginNO(String LoginNO) {
            this.LoginNO = LoginNO;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public int getLocked() {
            return Locked;
        }

        public void setLocked(int Locked) {
            this.Locked = Locked;
        }

        public int getEnabled() {
            return Enabled;
        }

        public void setEnabled(int Enabled) {
            this.Enabled = Enabled;
        }

        public String getLastLoginTime() {
            return LastLoginTime;
        }

        public void setLastLoginTime(String LastLoginTime) {
            this.LastLoginTime = LastLoginTime;
        }

        public int getErrorTime() {
            return ErrorTime;
        }

        public void setErrorTime(int ErrorTime) {
            this.ErrorTime = ErrorTime;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public int getIsSuperAdmin() {
            return IsSuperAdmin;
        }

        public void setIsSuperAdmin(int IsSuperAdmin) {
            this.IsSuperAdmin = IsSuperAdmin;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public int getUpdateBy() {
            return UpdateBy;
        }

        public void setUpdateBy(int UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        /**
         * Returns 0 because no field is a file descriptor, which is the kind of content this bit
         * mask marks.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(UserID);
            dest.writeString(LoginNO);
            dest.writeString(UserName);
            dest.writeString(Password);
            dest.writeInt(Locked);
            dest.writeInt(Enabled);
            dest.writeString(LastLoginTime);
            dest.writeInt(ErrorTime);
            dest.writeInt(CompanyID);
            dest.writeInt(IsSuperAdmin);
            dest.writeString(CreateDate);
            dest.writeString(CreateBy);
            dest.writeString(UpdateDate);
            dest.writeInt(UpdateBy);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Token);
        dest.writeParcelable(User, flags);
    }
}
