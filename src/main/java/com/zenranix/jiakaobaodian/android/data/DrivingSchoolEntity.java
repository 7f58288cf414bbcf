/*
 * Data holder for one record with public fields plus matching getters and setters. It is
 * Parcelable, so it can travel inside an Intent or Bundle. writeToParcel and the Parcel
 * constructor must list the same fields in the same order and with the same types, because a
 * Parcel is read back by position with no field names. Android uses CREATOR to rebuild instances
 * on the receiving side.
 */
package com.zenranix.jiakaobaodian.android.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DrivingSchoolEntity implements Parcelable {
    public int id;
    public String code;
    public String jxpy;
    public String word;
    public String wd;
    public String abc;
    public int pca;
    public String pca_url;
    public String pca_name;
    public float dp;
    public String address;
    public String intro;
    public String notice;

    /**
     * Leaves every field at its Java default: 0, 0f or null.
     */
    public DrivingSchoolEntity() {
    }

    public String getAbc() {
        return abc;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public float getDp() {
        return dp;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getJxpy() {
        return jxpy;
    }

    public String getNotice() {
        return notice;
    }

    public int getPca() {
        return pca;
    }

    public String getPca_name() {
        return pca_name;
    }

    public String getPca_url() {
        return pca_url;
    }

    public String getWd() {
        return wd;
    }

    public String getWord() {
        return word;
    }

    public void setAbc(String abc) {
        this.abc = abc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDp(float dp) {
        this.dp = dp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setJxpy(String jxpy) {
        this.jxpy = jxpy;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPca(int pca) {
        this.pca = pca;
    }

    public void setPca_name(String pca_name) {
        this.pca_name = pca_name;
    }

    public void setPca_url(String pca_url) {
        this.pca_url = pca_url;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.code);
        dest.writeString(this.jxpy);
        dest.writeString(this.word);
        dest.writeString(this.wd);
        dest.writeString(this.abc);
        dest.writeInt(this.pca);
        dest.writeString(this.pca_url);
        dest.writeString(this.pca_name);
        // dp is a float sitting between strings. Reading it in any other position, for example
        // before pca_name, would shift every later value onto the wrong field.
        dest.writeFloat(this.dp);
        dest.writeString(this.address);
        dest.writeString(this.intro);
        dest.writeString(this.notice);
    }

    /**
     * Mirrors writeToParcel step for step. Reached through CREATOR when the framework unparcels an
     * instance.
     */
    protected DrivingSchoolEntity(Parcel in) {
        this.id = in.readInt();
        this.code = in.readString();
        this.jxpy = in.readString();
        this.word = in.readString();
        this.wd = in.readString();
        this.abc = in.readString();
        this.pca = in.readInt();
        this.pca_url = in.readString();
        this.pca_name = in.readString();
        this.dp = in.readFloat();
        this.address = in.readString();
        this.intro = in.readString();
        this.notice = in.readString();
    }

    /**
     * The framework looks for a public static final field named CREATOR; renaming it or making it
     * non-static breaks unparcelling.
     */
    public static final Creator<DrivingSchoolEntity> CREATOR = new Creator<DrivingSchoolEntity>() {
        @Override
        public DrivingSchoolEntity createFromParcel(Parcel source) {
            return new DrivingSchoolEntity(source);
        }

        @Override
        public DrivingSchoolEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new DrivingSchoolEntity[size];
        }
    };
}
