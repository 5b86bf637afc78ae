/*
 * Holds the app's remote configuration as a plain bean whose fields Gson fills by the JSON key
 * named in each @SerializedName, with nested static classes for the list and object entries. Every
 * type implements Serializable, so a whole parsed config, nested entries included, can be written
 * with Java serialization. The class holds no logic, so any range or ordering rule on these values
 * has to be enforced by the code that reads them.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * 应用配置
 */
public class AppConfig implements Serializable {

    /**
     * The "" initializer only survives when the JSON lacks this key: Gson builds the object
     * through the implicit no-arg constructor, but an explicit JSON null still overwrites it with
     * null.
     */
    @SerializedName("privacyAgreeUrl")
    public String privacyAgreeUrl="";

    /**
     * Same default rule as above: "" when the key is absent, null if the JSON sends null.
     */
    @SerializedName("serviceTermUrl")
    public String serviceTermUrl="";

    //签到
    @SerializedName("signParams")
    public ArrayList<SignParams> signParams;

    //分享的地址
    @SerializedName("shareUrl")
    public String shareUrl = "";

    /**
     * Left null, not empty, when the key is missing, so readers must null-check before iterating.
     */
    @SerializedName("turntableDrawParams")
    public ArrayList<TurntableDrawParams> turntableDrawParams;

    /**
     * 广告
     */
    @SerializedName("advertising")
    public int advertising;

    /**
     * Boxed Float elements, so a JSON null inside the array arrives as a null element and fails on
     * unboxing.
     */
    @SerializedName("withdrawParams")
    public ArrayList<Float> withdrawParams;


    /**
     * Primitive int, so a missing key reads as 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("randomPointLimit")
    public int randomPointLimit;

    /**
     * 奖励积分范围 from
     */
    @SerializedName("randomPointFrom")
    public int randomPointFrom;
    /**
     * 奖励积分范围 to
     */
    @SerializedName("randomPointTo")
    public int randomPointTo;

    /**
     * 障碍
     */
    @SerializedName("barrierFragment")
    public int barrierFragment;

    /**
     * 障碍奖励
     */
    @SerializedName("barrierRewardParams")
    public Integer[] barrierRewardParams;

    /**
     * 领手机
     */
    @SerializedName("receiveMobileFragment")
    public int receiveMobileFragment;

    /**
     * Defaults to "" when absent, like the other string fields.
     */
    @SerializedName("appid")
    public String appid="";

    /**
     * 积分递减 相关
     */
    @SerializedName("pointReduceParams")
    public PointReduceParams pointReduceParams;




    /**
     * Missing key gives 0; indexH5Link below defaults to "".
     */
    @SerializedName("indexH5Show")
    public int indexH5Show;

    @SerializedName("indexH5Link")
    public String indexH5Link="";


    @SerializedName("redPacketAmt")
    public String redPacketAmt = "";




    /**
     * H5 显示顺序
     */
    @SerializedName("h5Sequence")
    public ArrayList<Integer> h5Sequence;


    /**
     * Defaults to "" when the key is absent.
     */
    @SerializedName("readId")
    public String readId= "";


    /**
     * 成语每日 上限
     */
    @SerializedName("idiomDailyLimit")
    public int idiomDailyLimit = 50;



    /**
     * Null when absent; each entry pairs a guess count with a point reward.
     */
    @SerializedName("idiomExtraRewardParams")
    public ArrayList<IdiomExtraRewardParams> idiomExtraRewardParams;



    @SerializedName("challengeRoundParams")
    public ArrayList<ChallengeRoundParams> challengeRoundParams;

    //步数
    @SerializedName("stepNumberTimes")
    public double stepNumberTimes;
    /**
     * Missing key gives 0, as stepNumberTimes above gives 0.0.
     */
    @SerializedName("stepNumberLimit")
    public int stepNumberLimit;




    /**
     * One sign-in reward entry; both fields are 0 when their keys are missing.
     */
    public static class SignParams implements Serializable{
        @SerializedName("days")
        public int days;
        @SerializedName("point")
        public int point;
    }

    /**
     * One entry of turntableDrawParams; the two weights are doubles and read as 0.0 when absent.
     */
    public static class TurntableDrawParams implements Serializable{
        @SerializedName("number")
        public int number;
        @SerializedName("twoWeight")
        public double twoWeight;
        @SerializedName("weight")
        public double weight;
        @SerializedName("type")
        public int type;
    }

    /**
     * 积分递减 相关
     */
    public static class PointReduceParams implements Serializable {
        /**
         * Boxed Long elements, so null entries in the JSON array stay null and break on unboxing.
         */
        @SerializedName("pointArray")
        public Long[] pointArray;

        /**
         * Boxed Double elements; nothing here ties its length to pointArray, so readers must check
         * both lengths themselves.
         */
        @SerializedName("timesArray")
        public Double[] timesArray;

    }

    /**
     * 成语额外奖励
     */
    public static class IdiomExtraRewardParams implements Serializable {

        //需要猜中的个数
        @SerializedName("successGuessNum")
        public int successGuessNum;
        //奖励的积分数
        @SerializedName("rewardPoint")
        public int rewardPoint;
    }

    /**
     * 计步挑战环节
     */
    public static class ChallengeRoundParams implements Serializable {

        //需要的步数
        @SerializedName("stepNumber")
        public int stepNumber;
        //入场积分
        @SerializedName("enterPoint")
        public int enterPoint;
        //挑战成功获得金币
        @SerializedName("completePoint")
        public int completePoint;
    }



}
