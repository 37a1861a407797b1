/*
 * Entity for the user's profile: device id, name, age, gender, height and weight with their unit
 * codes, level, growth, icon, description and hour. Height and weight are kept as strings while
 * their units are int codes, so any arithmetic on them needs parsing first. Every field has a
 * plain getter and setter with no checks or conversion.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

@Keep
public class FitnessUser {
    private int age;
    private String deviceId;
    private String description;
    private int gender;
    private int growth;
    /**
     * height and weight are Strings, each paired with an int unit code in heightUnit or
     * weightUnit; the string is stored as given and never converted or checked against its unit
     * here.
     */
    private String height;
    private int heightUnit;
    private int hour;
    private String icon;
    private Long id;
    private int level;
    private String name;
    private String weight;
    private int weightUnit;

    public FitnessUser() {
    }

    /**
     * The parameter order is id, deviceId, name, age, gender, height, heightUnit, weight,
     * weightUnit, level, growth, icon, description, hour. Several int and String parameters sit
     * side by side, so arguments of the same type passed in swapped positions still compile.
     */
    public FitnessUser(Long id, String deviceId, String name, int age, int gender, String height, int heightUnit, String weight, int weightUnit, int level, int growth, String icon, String description, int hour) {
        this.id = id;
        this.deviceId = deviceId;
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.heightUnit = heightUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.level = level;
        this.growth = growth;
        this.icon = icon;
        this.description = description;
        this.hour = hour;
    }

    public int getAge() {
        return this.age;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getGender() {
        return this.gender;
    }

    public int getGrowth() {
        return this.growth;
    }

    public String getHeight() {
        return this.height;
    }

    public int getHeightUnit() {
        return this.heightUnit;
    }

    public int getHour() {
        return this.hour;
    }

    public String getIcon() {
        return this.icon;
    }

    public Long getId() {
        return this.id;
    }

    public int getLevel() {
        return this.level;
    }

    public String getName() {
        return this.name;
    }

    public String getWeight() {
        return this.weight;
    }

    public int getWeightUnit() {
        return this.weightUnit;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    @Override
    public String toString() {
        // hour is the only field left out of this text. deviceId, name, icon and description are
        // quoted, but height and weight are not, although they are strings too.
        return "FitnessUser{id=" + this.id + ", deviceId='" + this.deviceId + '\'' + ", name='" + this.name + '\'' + ", age=" + this.age + ", gender=" + this.gender + ", height=" + this.height + ", heightUnit=" + this.heightUnit + ", weight=" + this.weight + ", weightUnit=" + this.weightUnit + ", level=" + this.level + ", growth=" + this.growth + ", icon='" + this.icon + '\'' + ", description='" + this.description + '\'' + '}';
    }
}
