/*
 * Parcelable holder for one item with id, title, image and url. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: one int, then three strings. There is no
 * public constructor, so instances are normally rebuilt through CREATOR.
 */
package com.zenranix.jiakaobaodian.android.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LearningDrivingEntity implements Parcelable {
    public int id;
    public String title;
    public String image;
    public String url;

    protected LearningDrivingEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        image = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LearningDrivingEntity> CREATOR = new Creator<LearningDrivingEntity>() {
        @Override
        public LearningDrivingEntity createFromParcel(Parcel in) {
            return new LearningDrivingEntity(in);
        }

        @Override
        public LearningDrivingEntity[] newArray(int size) {
            return new LearningDrivingEntity[size];
        }
    };
}
