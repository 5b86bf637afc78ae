package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonKey;

/**
 * 应用配置
 */
public class AppConfig implements Serializable {

    /**
     * String fields start as "" when the object is constructed, while list, array and
     * nested-object fields have no initializer and start as null.
     */
    @JsonKey("privacyAgreeUrl")
    public String privacyAgreeUrl="";

    @JsonKey("serviceTermUrl")
    public String serviceTermUrl="";

    //签到
    @JsonKey("signParams")
    public ArrayList<SignParams> signParams;

    //分享的地址
    @JsonKey("shareUrl")
    public String shareUrl = "";

    /**
     * No initializer, so this stays null until assigned; callers must handle null as well as an
     * empty list.
     */
    @JsonKey("turntableDrawParams")
    public ArrayList<TurntableDrawParams> turntableDrawParams;

    /**
     * 广告
     */
    @JsonKey("advertising")
    public int advertising;

    @JsonKey("withdrawParams")
    public ArrayList<Float> withdrawParams;


    @JsonKey("randomPointLimit")
    public int randomPointLimit;

    /**
     * 奖励积分范围 from
     */
    @JsonKey("randomPointFrom")
    public int randomPointFrom;
    /**
     * 奖励积分范围 to
     */
    @JsonKey("randomPointTo")
    public int randomPointTo;

    /**
     * 障碍
     */
    @JsonKey("barrierFragment")
    public int barrierFragment;

    /**
     * 障碍奖励
     */
    @JsonKey("barrierRewardParams")
    public Integer[] barrierRewardParams;

    /**
     * 领手机
     */
    @JsonKey("receiveMobileFragment")
    public int receiveMobileFragment;

    @JsonKey("appid")
    public String appid="";

    /**
     * 积分递减 相关
     */
    @JsonKey("pointReduceParams")
    public PointReduceParams pointReduceParams;




    @JsonKey("indexH5Show")
    public int indexH5Show;

    @JsonKey("indexH5Link")
    public String indexH5Link="";


    @JsonKey("redPacketAmt")
    public String redPacketAmt = "";




    /**
     * H5 显示顺序
     */
    @JsonKey("h5Sequence")
    public ArrayList<Integer> h5Sequence;


    @JsonKey("readId")
    public String readId= "";


    /**
     * 成语每日 上限
     */
    @JsonKey("idiomDailyLimit")
    public int idiomDailyLimit = 50;



    @JsonKey("idiomExtraRewardParams")
    public ArrayList<IdiomExtraRewardParams> idiomExtraRewardParams;



    @JsonKey("challengeRoundParams")
    public ArrayList<ChallengeRoundParams> challengeRoundParams;

    //步数
    @JsonKey("stepNumberTimes")
    public double stepNumberTimes;
    @JsonKey("stepNumberLimit")
    public int stepNumberLimit;




    /**
     * Must stay Serializable: AppConfig is Serializable and holds lists of this type, so a
     * non-serializable element would make serializing AppConfig throw NotSerializableException.
     */
    public static class SignParams implements Serializable{
        @JsonKey("days")
        public int days;
        @JsonKey("point")
        public int point;
    }

    /**
     * Serializable for the same reason as SignParams.
     */
    public static class TurntableDrawParams implements Serializable{
        @JsonKey("number")
        public int number;
        @JsonKey("twoWeight")
        public double twoWeight;
        @JsonKey("weight")
        public double weight;
        @JsonKey("type")
        public int type;
    }

    /**
     * 积分递减 相关
     */
    public static class PointReduceParams implements Serializable {
        @JsonKey("pointArray")
        public Long[] pointArray;

        @JsonKey("timesArray")
        public Double[] timesArray;

    }

    /**
     * 成语额外奖励
     */
    public static class IdiomExtraRewardParams implements Serializable {

        //需要猜中的个数
        @JsonKey("successGuessNum")
        public int successGuessNum;
        //奖励的积分数
        @JsonKey("rewardPoint")
        public int rewardPoint;
    }

    /**
     * 计步挑战环节
     */
    public static class ChallengeRoundParams implements Serializable {

        //需要的步数
        @JsonKey("stepNumber")
        public int stepNumber;
        //入场积分
        @JsonKey("enterPoint")
        public int enterPoint;
        //挑战成功获得金币
        @JsonKey("completePoint")
        public int completePoint;
    }



}
