/*
 * Mutable record of paired ids and names for area, classify, language and type, plus an editState
 * int, with a plain getter and setter for each field.
 */
package com.lorretec.lv.base.bean;

public class HomeLabelData {

    private int areaId;
    private String areaName;
    private int classifyId;
    private String classifyTitle;
    private int languageId;
    private String languageName;
    private int typeId;
    private String typeName;
    /**
     * editState is a plain int with no range check; any value passed to the constructor or setter
     * is kept as is.
     */
    private int editState;

    /**
     * Leaves every int at 0 and every String at null.
     */
    public HomeLabelData() {
    }

    /**
     * Sets only the title and editState. The ids stay 0 and the other names stay null, so a label
     * built this way carries no area, language or type data until the setters run.
     */
    public HomeLabelData(String classifyTitle, int editState) {
        this.classifyTitle = classifyTitle;
        this.editState = editState;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public void setClassifyTitle(String classifyTitle) {
        this.classifyTitle = classifyTitle;
    }

    public int getEditState() {
        return editState;
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
