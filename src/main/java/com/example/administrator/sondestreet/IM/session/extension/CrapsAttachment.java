package com.example.administrator.sondestreet.IM.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.sondestreet.IM.session.CustomAttachmentType;

import java.util.Random;

/**
 * Dice message (a game message): a thrown value from one to six.
 */
public class CrapsAttachment extends CustomAttachment {

    public enum Craps {
        ONE(1, "1"), TWO(2, "2"), THREE(3, "3"), FOUR(4, "4"), FIVE(5, "5"), SIX(6, "6");

        private final int value;
        private final String desc;

        Craps(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }

        static Craps enumOfValue(int value) {
            for (Craps craps : values()) {
                if (craps.value == value) {
                    return craps;
                }
            }
            return ONE;
        }
    }

    private Craps value;

    /** A new throw. */
    public CrapsAttachment() {
        super(CustomAttachmentType.Guess);
        value = Craps.enumOfValue(new Random().nextInt(6) + 1);
    }

    public Craps getValue() {
        return value;
    }

    @Override
    protected void parseData(JSONObject data) {
        value = Craps.enumOfValue(data.getIntValue("value"));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value.getValue());
        return data;
    }
}
