package com.obrinex.fanliapp.bean;

/**
 * One flash-sale time slot. type is sent back to load the slot's goods; status 2 marks the slot
 * running now. time is the text the picker shows for the slot.
 */
public class MobileGoodsGetFastBuyTimeBean {
    //String 场次时间
    private String time;
    //int 场次类型
    private int type;
    //int 场次状态 2 = 抢购中
    private int status;

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return time;
    }
}
