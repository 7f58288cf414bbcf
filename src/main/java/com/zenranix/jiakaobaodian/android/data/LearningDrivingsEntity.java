/*
 * Named list type of LearningDrivingEntity items, usable wherever a concrete class for that list
 * is needed.
 */
package com.zenranix.jiakaobaodian.android.data;

import java.util.ArrayList;

public class LearningDrivingsEntity extends ArrayList<LearningDrivingEntity> {
}
