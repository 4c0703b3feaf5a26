/*
 * Holds the server's app-list reply as Gson maps it: a MESSAGE string and a DATA array. Each array
 * entry carries an ID, a name, two icon strings and a package name, and each field is tied to its
 * JSON key by @SerializedName.
 */
package com.fendania.turbovpnfree.Data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppList {
    @SerializedName("MESSAGE")
    private String mESSAGE;
    @SerializedName("DATA")
    private List<DATum> dATA;

    /**
     * Gson calls this constructor, so if DATA is missing from the JSON the list stays empty rather
     * than null.
     */
    public AppList() {
        this.dATA = new ArrayList();
    }

    public List<DATum> getDATA() {
        return dATA;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public void setDATA(List<DATum> dATA) {
        this.dATA = dATA;
    }

    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    public static class DATum {

        /**
         * A boxed Integer, so a missing ID reads as null instead of 0.
         */
        @SerializedName("ID")
        private Integer iD;

        @SerializedName("Name")
        private String name;

        @SerializedName("Icon")
        private String icon;

        /**
         * The JSON key IconNativ fills iconbig, so getIconbig returns that key's value.
         */
        @SerializedName("IconNativ")
        private String iconbig;

        @SerializedName("PackageName")
        private String packageName;


        public Integer getID() {
            return iD;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconbig() {
            return iconbig;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconbig(String iconbig) {
            this.iconbig = iconbig;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
