/*
 * Works out eight star names for a sitting mountain and renders them as a two-row HTML table. A
 * mountain index is mapped to a three-line trigram code 0–7 by one of two lookup switches.
 * buildStarTable then walks eight trigrams by toggling lines with masks from trigramOfPalace,
 * storing each star name in the slot of the trigram it reaches. trigramFromCode and trigramToCode
 * convert between codes and Flags, and flipTrigram combines them.
 */
package app.chart;

/**
 * 根据坐山计算山龙九星或水法九星，并生成对应的HTML表格
 */
public class BaguaGrid {

    /**
     * Name j goes to the trigram reached on toggle step j (from 0) of the mountain-dragon walk, so
     * the last name lands back on the starting trigram.
     */
    String[] starNames = { "贪", "巨", "禄", "文", "廉", "武", "破", "弼" };

    /**
     * Used the same way by the water-method walk, whose masks start at palace 2 instead of 1.
     */
    String[] waterStarNames = { "武", "破", "廉", "贪", "巨", "禄", "文", "弼" };

    /**
     * Every index 0–23 is listed exactly once, and each code 0–7 gets two or four indices; default
     * shares the code-0 group, so any other input also gives 0. Example: 13 gives 3, 10 gives 5.
     */
    public static final int palaceOfNumber(int i) {
        int j = 0;

        switch (i) {
        case 0:
        case 5:
        case 13:
        case 21:
            j = 3;
            break;

        case 8:
        case 16:
        default:
            j = 0;
            break;

        case 6:
        case 22:
            j = 1;
            break;

        case 3:
        case 11:
        case 14:
        case 19:
            j = 2;
            break;

        case 1:
        case 2:
        case 9:
        case 17:
            j = 6;
            break;

        case 7:
        case 15:
        case 18:
        case 23:
            j = 4;
            break;

        case 4:
        case 12:
            j = 7;
            break;

        case 10:
        case 20:
            j = 5;
            break;

        }

        return j;
    }

    /**
     * Same kind of lookup with its own grouping for the water-method branch; 4, 20 and anything
     * outside 0–23 give 0. Example: 16 gives 7.
     */
    public static final int waterPalaceOfNumber(int i) {
        int j = 0;

        switch (i) {
        case 1:
        case 9:
        case 12:
        case 17:
            j = 3;
            break;

        case 4:
        case 20:
        default:
            j = 0;
            break;

        case 10:
        case 18:
            j = 1;
            break;

        case 2:
        case 7:
        case 15:
        case 23:
            j = 2;
            break;

        case 3:
        case 6:
        case 11:
        case 19:
            j = 4;
            break;

        case 8:
        case 22:
            j = 5;
            break;

        case 5:
        case 13:
        case 14:
        case 21:
            j = 6;
            break;

        case 0:
        case 16:
            j = 7;
            break;

        }

        return j;
    }

    // turn number to trigram

    public static final Flags trigramFromCode(int i) {
        // Reading a false flag as 1, code = (4·A + 2·B + C + 1) mod 8, so 1 is all true and 0 all
        // false; e.g. 6 is A false, B true, C false (4+0+1+1). Codes outside 0–7 return the Flags
        // as new Flags() leaves it.
        Flags flags;
        flags = new Flags();
        if (i == 1) {
            flags.flagC = true;
            flags.flagB = true;
            flags.flagA = true;
        } else if (i == 2) {
            flags.flagC = false;
            flags.flagB = true;
            flags.flagA = true;
        } else if (i == 3) {
            flags.flagC = true;
            flags.flagB = false;
            flags.flagA = true;
        } else if (i == 4) {
            flags.flagC = false;
            flags.flagB = false;
            flags.flagA = true;
        } else if (i == 5) {
            flags.flagC = true;
            flags.flagB = true;
            flags.flagA = false;
        } else if (i == 6) {
            flags.flagC = false;
            flags.flagB = true;
            flags.flagA = false;
        } else if (i == 7) {
            flags.flagC = true;
            flags.flagB = false;
            flags.flagA = false;
        } else if (i == 0) {
            flags.flagC = false;
            flags.flagB = false;
            flags.flagA = false;
        }
        return flags;
    }

    // turn trigram to number

    public final int trigramToCode(Flags flags) {
        // Inverse of trigramFromCode; the eight branches cover every flag combination, so any code
        // 0–7 round-trips unchanged.
        int i = 0;
        if (flags.flagA && flags.flagB && flags.flagC)
            i = 1;
        else if (flags.flagA && flags.flagB && flags.flagC == false)
            i = 2;
        else if (flags.flagA && flags.flagB == false && flags.flagC)
            i = 3;
        else if (flags.flagA && flags.flagB == false && flags.flagC == false)
            i = 4;
        else if (flags.flagA == false && flags.flagB && flags.flagC)
            i = 5;
        else if (flags.flagA == false && flags.flagB && flags.flagC == false)
            i = 6;
        else if (flags.flagA == false && flags.flagB == false && flags.flagC)
            i = 7;
        else if (flags.flagA == false && flags.flagB == false
                && flags.flagC == false)
            i = 0;
        return i;
    }

    // receiving inputs: code and flags; each set flag toggles the matching line of the trigram

    public final Flags flipTrigram(int i, Flags flags) {
        // Toggles a fresh Flags, so the caller's mask is only read. Each set mask flag XORs that
        // line; e.g. code 3 (A, not B, C) with mask C gives code 4.
        Flags targetTrigram = trigramFromCode(i);
        //
        if (flags.flagA)
        {
            if (targetTrigram.flagA == false) {
                targetTrigram.flagA = true;
            } else if (targetTrigram.flagA) {
                targetTrigram.flagA = false;
            }
        }
        //
        if (flags.flagB)
        {
            if (targetTrigram.flagB == false) {
                targetTrigram.flagB = true;
            } else if (targetTrigram.flagB) {
                targetTrigram.flagB = false;
            }
        }
        //
        if (flags.flagC) {
            if (targetTrigram.flagC == false) {
                targetTrigram.flagC = true;
            } else if (targetTrigram.flagC) {
                targetTrigram.flagC = false;
            }
        }
        return targetTrigram;
    }

    // 返回九星表格(HTML)。
    public String buildStarTable(String mannedMountain, int yunNumber) {
        // yunNumber 1 selects the mountain-dragon stars; any other value selects the water-method
        // stars.
        String retstr;
        final String[] entries = new String[8];
        int i, j;

        retstr = "";

        if (yunNumber == 1)
        {
            // convert mountain to number
            i = palaceOfNumber(Geomancy.mountainIndex(mannedMountain));

            // Palaces 1–8 give masks C, B, A, B, C, B, A, B, which reach eight distinct codes and
            // end on the start, so every entries slot is filled once. Example: index 0 starts at
            // 3, then reaches 4 (贪), 2 (巨), 6 (禄), 0 (文).
            for (j = 0; j < 8; j++) {
                // i carries over, so each step toggles from the previous star's trigram, not from
                // the mountain's.
                i = trigramToCode(flipTrigram(i, trigramOfPalace(j + 1)));
                entries[i] = starNames[j];
            }

            retstr += ("<font color=#FF0000>" + "山龙九星:<br>" + "</font>");
        } else {
            i = waterPalaceOfNumber(Geomancy.mountainIndex(mannedMountain));

            // Palaces 2–9 give masks B, A, B, C, B, A, B, C; again all eight codes are hit once
            // and 弼 lands on the start.
            for (j = 0; j < 8; j++) {
                i = trigramToCode(flipTrigram(i, trigramOfPalace(j + 2)));
                entries[i] = waterStarNames[j];
            }

            retstr += ("<font color=#FF0000>" + "水法九星:<br>" + "</font>");
        }

        // Cells show entries 3, 6, 4, 2 then 1, 0, 7, 5; each label must stay with its index when
        // cells are moved.
        retstr += "<table  border=1 cellspacing=0 cellpadding=0 width=300 height=60  bordercolordark=#FFFFFF bordercolorlight=#999999>";
        retstr += "<tr>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "壬寅午戌" + "</font>" + "</br>"
                + entries[3] + "</td></font>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "癸申子辰" + "</font>" + "</br>"
                + entries[6] + "</td></font>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "庚亥卯未" + "</font>" + "</br>"
                + entries[4] + "</td></font>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "丁巳酉丑" + "</font>" + "</br>"
                + entries[2] + "</td></font>";
        retstr += "</tr>";
        retstr += "<tr>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "乾甲" + "</font>" + "</br>"
                + entries[1] + "</td></font>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "坤乙" + "</font>" + "</br>"
                + entries[0] + "</td></font>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "艮丙" + "</font>" + "</br>"
                + entries[7] + "</td></font>";
        retstr += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>"
                + "<font color=#0000FF>" + "巽辛" + "</font>" + "</br>"
                + entries[5] + "</td></font>";
        retstr += "</tr>";

        retstr += "</table>";

        return (retstr);
    }

    /*
     * Receive input of palace number 0-9, output flagA B and C
     */

    public Flags trigramOfPalace(int palaceNumber) {
        // Masks: 0 none, 1/5/9 C, 2/4/6/8 B, 3/7 A. Any other number matches no branch and returns
        // the Flags as new Flags() leaves it.
        final Flags NINE_PALACE_FLAGS = new Flags();
        if (palaceNumber == 0)
        {
            NINE_PALACE_FLAGS.flagC = false;
            NINE_PALACE_FLAGS.flagB = false;
            NINE_PALACE_FLAGS.flagA = false;
        }
        if (palaceNumber == 1 || palaceNumber == 5 || palaceNumber == 9)
        {
            NINE_PALACE_FLAGS.flagC = true;
            NINE_PALACE_FLAGS.flagB = false;
            NINE_PALACE_FLAGS.flagA = false;
        }
        if (palaceNumber == 2 || palaceNumber == 4 || palaceNumber == 6
                || palaceNumber == 8) {
            NINE_PALACE_FLAGS.flagC = false;
            NINE_PALACE_FLAGS.flagB = true;
            NINE_PALACE_FLAGS.flagA = false;
        }
        if (palaceNumber == 3 || palaceNumber == 7)
        {
            NINE_PALACE_FLAGS.flagC = false;
            NINE_PALACE_FLAGS.flagB = false;
            NINE_PALACE_FLAGS.flagA = true;
        }
        return NINE_PALACE_FLAGS;
    }

}
