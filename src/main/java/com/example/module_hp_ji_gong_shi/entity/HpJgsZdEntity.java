package com.example.module_hp_ji_gong_shi.entity;

/**
 * One row of account_book_list_table: an entry of book zbId on a date. textVal1 is the shift index
 * into the Utils arrays as text, intVal1 the hours and intVal2 the rate per hour.
 */
public class HpJgsZdEntity {
    private long id;
    private int zbId;
    private int year;
    private int month;
    private int day;
    private String textVal1;
    private double intVal1;
    private double intVal2;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getZbId() {
        return zbId;
    }

    public void setZbId(int zbId) {
        this.zbId = zbId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTextVal1() {
        return textVal1;
    }

    public void setTextVal1(String textVal1) {
        this.textVal1 = textVal1;
    }

    public double getIntVal1() {
        return intVal1;
    }

    public void setIntVal1(double intVal1) {
        this.intVal1 = intVal1;
    }

    public double getIntVal2() {
        return intVal2;
    }

    public void setIntVal2(double intVal2) {
        this.intVal2 = intVal2;
    }
}
