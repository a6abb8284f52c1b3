/*
 * Builds HTML fragments for four kinds of chart, each computed from integer or string inputs and
 * returned as a string. renderZodiacTable rotates a fixed list of twelve star names around a ring
 * of twelve labelled cells. renderStarTable fills a three-by-three grid with one fixed set of
 * labels for each supported trigram. renderStarChart derives mountain and facing star sequences
 * from a mountain name and a period index. renderYearTable derives year and month stars from a
 * year number, and renderRange concatenates its output over a span. There are no fields, and every
 * three-by-three grid uses the same slot-to-cell order: top row 8, 4, 6; middle 7, 0, 2; bottom 3,
 * 5, 1; slot 0 is the centre.
 */
package app.chart;

/**
 * 玄空图表渲染器
 */
public class ChartTableRenderer {

    /**
     * 十二方位星曜的表格形式
     */
    public String renderZodiacTable(int input) {
        // Output ring. Slot i is drawn in the cell labelled with the i-th of the twelve branch
        // labels in 子丑寅… order, from 0 (子癸) to 11 (亥壬).
        String[] stars = new String[12];
        String[] starNames = new String[12];

        // Fixed sequence placed around the ring starting at slot m-1. Five entries carry their red
        // font markup inside the string, so the colour passes straight into the cell. 破军 occurs
        // four times, at 0, 3, 6 and 9.
        starNames[0] = "破军";
        starNames[1] = "<font color=red>右弼</font>";
        starNames[2] = "廉贞";
        starNames[3] = "破军";
        starNames[4] = "<font color=red>武曲</font>";
        starNames[5] = "<font color=red>贪狼</font>";
        starNames[6] = "破军";
        starNames[7] = "<font color=red>左辅</font>";
        starNames[8] = "文曲";
        starNames[9] = "破军";
        starNames[10] = "<font color=red>巨门</font>";
        starNames[11] = "禄存";

        // Java's % keeps the sign of the dividend, so a negative odd input yields -1 and takes the
        // reverse branch.
        boolean flag = input % 2 == 1;//奇数顺排，偶数逆排
        // Consecutive inputs share a start slot: 1 and 2 give m = 1, 3 and 4 give 2, 23 and 24
        // give 12. Within each pair only the direction differs. Inputs 0 and -1 both give 0, which
        // the next line raises to 1.
        int m = (input + 1) / 2;
        if (m == 0) m = 1;//避免值为0
        if (flag) {
            // Forward placement puts starNames[a] at slot (m-1+a) mod 12. For input 3, m = 2, so
            // starNames[0] lands in slot 1 (丑艮) and starNames[11] wraps to slot 0.
            for (int a = 0; a <= 11; a++) {
                stars[(m + a - 1) % 12] = starNames[a];
            }
        } else {
            // Reverse placement keeps starNames[0] at slot m-1 and steps backwards. For input 4, m
            // = 2, so starNames[0] goes to slot 1, starNames[1] to slot 0 and starNames[2] to slot
            // 11. Adding 12 keeps the sum non-negative for any m of at least 1, because a never
            // exceeds 11.
            for (int a = 0; a <= 11; a++) {
                stars[(m - a + 12 - 1) % 12] = starNames[a];
            }
        }

        String html = "";
        // Four-by-four grid whose outer twelve cells form the ring. Going clockwise from 子癸 in the
        // bottom row (leftwards along the bottom, up the left side, across the top, down the right
        // side), the stars index rises from 0 to 11.
        html = html + "<table  border=1 cellspacing=0 cellpadding=0  width=280 height=270 " +
                "bordercolordark=#FFFFFF bordercolorlight=#999999>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[5];
        html += "</br>";
        html += "</br>";
        html += " 巳丙</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[6];
        html += "</br>";
        html += "</br>";
        html += "午丁</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[7];
        html += "</br>";
        html += "</br>";
        html += "未坤</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[8];
        html += "</br>";
        html += "</br>";
        html += "申庚</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[4];
        html += "</br>";
        html += "</br>";
        html += "辰巽</td></font>";
        // This cell spans two rows and two columns and holds only a full-width space. For that
        // reason, the following row emits just its two side cells.
        html += "<td width=50% valign=top align=center colspan=2 rowspan=2 bordercolordark=#FFFFFF bordercolorlight=#999999>";
        html += "　</td>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[9];
        html += "</br>";
        html += "</br>";
        html += "酉辛</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999> <font size=3>";
        html += "</br>";
        html += stars[3];
        html += "</br>";
        html += "</br>";
        html += "卯乙</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[10];
        html += "</br>";
        html += "</br>";
        html += "戌乾</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[2];
        html += "</br>";
        html += "</br>";
        html += "寅甲</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[1];
        html += "</br>";
        html += "</br>";
        html += "丑艮</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[0];
        html += "</br>";
        html += "</br>";
        html += "子癸</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += stars[11];
        html += "</br>";
        html += "</br>";
        html += "亥壬</td></font>";
        html += "</tr>";
        html += "</table>";

        return html;
    }

    /**
     * 年历--从a年到b年
     */
    public final String renderRange(int a, int b) {
        String result = "";
        //如果a为逆序则显示由b到a的年
        if (a > b) for (int i = b; i < a + 1; i++) {
            result = result + this.renderYearTable(i);
        }
        // When a > b, the first loop has already rendered b through a, and this loop runs zero
        // times. When a ≤ b, the first loop is skipped. Either way, years come out in ascending
        // order with both ends included, and a == b renders a single year.
        for (int i = a; i < b + 1; i++) {
            result = result + this.renderYearTable(i);
        }
        return result;
    }

    /**
     * 入中表
     */
    public String renderStarTable(int ruZhongGong, String ruZhongFangXiang) {
        // Slot-to-cell mapping, taken from the labels drawn below: 1 乾, 2 兑, 3 艮, 4 离, 5 坎, 6 坤, 7
        // 震, 8 巽. Slot 0 is the centre and every case sets it to an empty string.
        String[] ruZhongValues = new String[9];//入中值


        String ruZhongGongFangWei = "";//入中星的方位
        //根据不同入中宫给入中值赋值
        switch (ruZhongGong)
        {
            // Each supported case assigns the same eight labels, each exactly once. 伏位 always
            // lands in the slot whose cell carries that case's own trigram; for example, case 1
            // (坎卦) puts it in slot 5, the 坎 cell. There is no case 5.
            case 1:
                ruZhongGongFangWei = "坎卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "六煞";
                ruZhongValues[5] = "伏位";
                ruZhongValues[3] = "五鬼";
                ruZhongValues[7] = "天医";
                ruZhongValues[8] = "生气";
                ruZhongValues[4] = "延年";
                ruZhongValues[6] = "绝命";
                ruZhongValues[2] = "祸害";
                break;
            case 2:
                ruZhongGongFangWei = "坤卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "延年";
                ruZhongValues[5] = "绝命";
                ruZhongValues[3] = "生气";
                ruZhongValues[7] = "祸害";
                ruZhongValues[8] = "五鬼";
                ruZhongValues[4] = "六煞";
                ruZhongValues[6] = "伏位";
                ruZhongValues[2] = "天医  ";
                break;
            case 3:
                ruZhongGongFangWei = "震卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "五鬼";
                ruZhongValues[5] = "天医";
                ruZhongValues[3] = "六煞";
                ruZhongValues[7] = "伏位";
                ruZhongValues[8] = "延年";
                ruZhongValues[4] = "生气";
                ruZhongValues[6] = "祸害";
                ruZhongValues[2] = "绝命";
                break;
            case 4:
                ruZhongGongFangWei = "巽卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "祸害";
                ruZhongValues[5] = "生气";
                ruZhongValues[3] = "绝命";
                ruZhongValues[7] = "延年";
                ruZhongValues[8] = "伏位";
                ruZhongValues[4] = "天医";
                ruZhongValues[6] = "五鬼";
                ruZhongValues[2] = "六煞";
                break;
            case 6:
                ruZhongGongFangWei = "乾卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "伏位";
                ruZhongValues[5] = "六煞";
                ruZhongValues[3] = "天医";
                ruZhongValues[7] = "五鬼";
                ruZhongValues[8] = "祸害";
                ruZhongValues[4] = "绝命";
                ruZhongValues[6] = "延年";
                ruZhongValues[2] = "生气";
                break;
            case 7:
                ruZhongGongFangWei = "兑卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "生气";
                ruZhongValues[5] = "祸害";
                ruZhongValues[3] = "延年";
                ruZhongValues[7] = "绝命";
                ruZhongValues[8] = "六煞";
                ruZhongValues[4] = "五鬼";
                ruZhongValues[6] = "天医";
                ruZhongValues[2] = "伏位";
                break;
            case 8:
                ruZhongGongFangWei = "艮卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "天医";
                ruZhongValues[5] = "五鬼";
                ruZhongValues[3] = "伏位";
                ruZhongValues[7] = "六煞";
                ruZhongValues[8] = "绝命";
                ruZhongValues[4] = "祸害";
                ruZhongValues[6] = "生气";
                ruZhongValues[2] = "延年";
                break;
            case 9:
                ruZhongGongFangWei = "离卦";
                ruZhongValues[0] = "";
                ruZhongValues[1] = "绝命";
                ruZhongValues[5] = "延年";
                ruZhongValues[3] = "祸害";
                ruZhongValues[7] = "生气";
                ruZhongValues[8] = "天医";
                ruZhongValues[4] = "伏位";
                ruZhongValues[6] = "六煞";
                ruZhongValues[2] = "五鬼";
                break;
            // For 5 or any value outside 1 to 9, the heading prefix stays empty and every slot
            // stays null. String concatenation then prints null in each cell.
            default:
                break;
        }
        String html = "";
        // The heading is the trigram name from the switch, followed by the caller's text and a
        // colon, shown in red above the grid.
        String text = ruZhongGongFangWei + ruZhongFangXiang + ":";
        html += "<font color=#FF0000>" + text + "</font>";
        html += "<br><br>";
        html += "<table  border=1 cellspacing=0 cellpadding=0 width=250 height=230  bordercolordark=#FFFFFF bordercolorlight=#999999>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        // Each cell shows its label in blue above the fixed trigram name of that position; the
        // centre cell has no trigram name.
        html += "<font color=#0000FF>" + ruZhongValues[8] + "</font>";
        html += "</br>";
        html += "巽";
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[4] + "</font>";
        html += "</br>";
        html += "离";
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[6] + "</font>";
        html += "</br>";
        html += "坤";
        html += "</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[7] + "</font>";
        html += "</br>";
        html += "震";
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[0] + "</font>";
        html += "</br>";
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[2] + "</font>";
        html += "</br>";
        html += "兑";
        html += "</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[3] + "</font>";
        html += "</br>";
        html += "艮";
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[5] + "</font>";
        html += "</br>";
        html += "坎";
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + ruZhongValues[1] + "</font>";
        html += "</br>";
        html += "乾";
        html += "</td></font>";
        html += "</tr>";
        html += "</table>";
        return html;
    }

    /**
     *  玄空飞星
     */
    public String renderStarChart(String mountainAndSittingDirection, int dayunFrom0, String type) {
        String feixingType = "";//飞星类型

        // Chinese numerals indexed by value minus one, so index 0 is 一 and index 8 is 九.
        String[] jiugongxiang = new String[9];//九宫数字
        int[] facingStars = new int[9];//先存运星数值，后存向星
        int[] mountainStars = new int[9];//山星
        // Period-star numerals per slot, printed as the bottom line of every cell.
        String[] pailiuziwuX = new String[9];//运星

        // Only this first character is matched against the mountain names. An empty string makes
        // substring throw StringIndexOutOfBoundsException. The full string is still echoed in the
        // header.
        String xiang = mountainAndSittingDirection.substring(0, 1);//取第一个字
        // Palace number for each consecutive group of three mountains: 壬子癸 1, 丑艮寅 8, 甲卯乙 3, 辰巽巳 4,
        // 丙午丁 9, 未坤申 2, 庚酉辛 7, 戌乾亥 6. No group has 5.
        int[] palaceNumbers = new int[8];//八宫数序
        String[] mountains = new String[24];//二十四山

        // The order matters: index / 3 selects a palaceNumbers group and index % 3 the position
        // inside it, and both are recombined later as x * 3 + c.
        mountains[0] = "壬";
        mountains[1] = "子";
        mountains[2] = "癸";
        mountains[3] = "丑";
        mountains[4] = "艮";
        mountains[5] = "寅";
        mountains[6] = "甲";
        mountains[7] = "卯";
        mountains[8] = "乙";
        mountains[9] = "辰";
        mountains[10] = "巽";
        mountains[11] = "巳";
        mountains[12] = "丙";
        mountains[13] = "午";
        mountains[14] = "丁";
        mountains[15] = "未";
        mountains[16] = "坤";
        mountains[17] = "申";
        mountains[18] = "庚";
        mountains[19] = "酉";
        mountains[20] = "辛";
        mountains[21] = "戌";
        mountains[22] = "乾";
        mountains[23] = "亥";

        palaceNumbers[0] = 1;
        palaceNumbers[1] = 8;
        palaceNumbers[2] = 3;
        palaceNumbers[3] = 4;
        palaceNumbers[4] = 9;
        palaceNumbers[5] = 2;
        palaceNumbers[6] = 7;
        palaceNumbers[7] = 6;

        int i = 0, x;
        // The scan has no break, but the names are distinct, so at most one index matches. An
        // unmatched character leaves i at 0, which treats the input as 壬.
        for (int z = 0; z < 24; z++) {
            if (xiang.equals(mountains[z])) i = z;//取在二十四山中的序号
        }
        // For 子, i = 1 gives group x = 0 and position c = 1. The value of c is kept to pick the
        // same position in other groups later.
        x = i / 3;
        int c = i % 3;//在三山一组中的位置
        // palaceNumbers[x] is never 5, so q ranges over 1 to 8 and never reaches 0. As a result, w
        // = 9 - q also stays in 1 to 8 and can be used as an index into the nine-slot arrays. For
        // 子: palaceNumbers[0] = 1, so q = 5 and w = 4.
        int q = (palaceNumbers[x] + 4) % 9;
        // In the rendered grid, w is the slot diametrically opposite q through the centre (the
        // pairs are 5/4, 1/8, 3/6 and 7/2). So q is the cell of the sitting palace and w the cell
        // across from it.
        int w = 9 - q;

        // 运数为负时按八运处理
        String feixingName = null;
        if (dayunFrom0 < 0) dayunFrom0 = 7;
        // Values above 8 match no case, so the header prints null for the name. The modulo
        // arithmetic below still runs for such values.
        switch (dayunFrom0) {
            case 0:
                feixingName = "一运";
                break;
            case 1:
                feixingName = "二运";
                break;
            case 2:
                feixingName = "三运";
                break;
            case 3:
                feixingName = "四运";
                break;
            case 4:
                feixingName = "五运";
                break;
            case 5:
                feixingName = "六运";
                break;
            case 6:
                feixingName = "七运";
                break;
            case 7:
                feixingName = "八运";
                break;
            case 8:
                feixingName = "九运";
                break;
            default:
                break;
        }

        jiugongxiang[0] = "一";
        jiugongxiang[1] = "二";
        jiugongxiang[2] = "三";
        jiugongxiang[3] = "四";
        jiugongxiang[4] = "五";
        jiugongxiang[5] = "六";
        jiugongxiang[6] = "七";
        jiugongxiang[7] = "八";
        jiugongxiang[8] = "九";
        // Slot a receives period star (a + period) mod 9 + 1, so the centre holds period + 1 and
        // the other slots count upward from it. For period index 7, the centre is 8, slot 1 is 9,
        // slot 2 is 1, slot 4 is 3 and slot 5 is 4.
        for (int a = 0; a <= 8; a++) {
            pailiuziwuX[a] = jiugongxiang[(a + dayunFrom0) % 9];//向
            facingStars[a] = (a + dayunFrom0) % 9 + 1;//值
        }
        // The period stars at the sitting and facing slots must be read here, before later lines
        // overwrite facingStars with facing stars. For 子 in period index 7, q becomes 4 (slot 5)
        // and w becomes 3 (slot 4).
        q = facingStars[q];
        w = facingStars[w];
        // Finds the group whose palace number equals the sitting-side star. If none matches, which
        // happens only for 5, the loop exits with x = 8. For q = 4, x = 3 (辰巽巳).
        for (x = 0; x <= 7; x++) {
            if (palaceNumbers[x] == q) break;
        }
        if (x > 7) x = 0;//未找到时取0
        // Same search for the facing-side star. For w = 3, i = 2 (甲卯乙).
        for (i = 0; i <= 7; i++) {
            if (palaceNumbers[i] == w) break;
        }
        if (i > 7) i = 0;//未找到时取0
        // This line must run before the next one overwrites dayunFrom0. The value 5 is not in
        // palaceNumbers, so the search above fails for it. When q is 5, the palace index falls
        // back to the period number instead.
        if (q == 5) x = dayunFrom0;
        // When w is 5, dayunFrom0 keeps the period index, mirroring the fallback for q just above.
        // For 子 in period index 7, w = 3, so dayunFrom0 becomes 2.
        if (w != 5) dayunFrom0 = i;//此后dayunFrom0用作第二颗星的宫序

        // Both values stay 0 unless the type is 挨星替卦 and the corresponding star is not 5.
        int feixingdengxiang2 = 0;
        int mountainReplacement = 0;

        // The twenty-four mountains fall into five sets, which map to 1, 2, 6, 7 and 9. Every
        // mountain appears in exactly one set. Both lookups use the same in-group position c as
        // the sitting mountain. A star of 5 is not replaced, so its mountain is not looked up: its
        // group is the period number, which for 九运 is past the last group.
        if (type.equals("挨星替卦")) {//替卦时按所在的山取入中星
            if (q != 5) {
                // For 子 in period index 7: x = 3 and c = 1 select mountains[10] = 巽, which is in
                // the set for 6.
                String feixingStarDirection = mountains[x * 3 + c];
                if (feixingStarDirection.equals("子") || feixingStarDirection.equals("癸") || feixingStarDirection.equals("甲") || feixingStarDirection.equals("申")) {
                    mountainReplacement = 1;
                } else if (feixingStarDirection.equals("坤") || feixingStarDirection.equals("壬") || feixingStarDirection.equals("乙") || feixingStarDirection.equals("卯") || feixingStarDirection.equals("未")) {
                    mountainReplacement = 2;
                } else if (feixingStarDirection.equals("戌") || feixingStarDirection.equals("乾") || feixingStarDirection.equals("亥") || feixingStarDirection.equals("辰") || feixingStarDirection.equals("巽") || feixingStarDirection.equals("巳")) {
                    mountainReplacement = 6;
                } else if (feixingStarDirection.equals("艮") || feixingStarDirection.equals("丙") || feixingStarDirection.equals("辛") || feixingStarDirection.equals("酉") || feixingStarDirection.equals("丑")) {
                    mountainReplacement = 7;
                } else if (feixingStarDirection.equals("寅") || feixingStarDirection.equals("午") || feixingStarDirection.equals("庚") || feixingStarDirection.equals("丁")) {
                    mountainReplacement = 9;
                }
            }

            if (w != 5) {
                // For 子 in period index 7: dayunFrom0 = 2 and c = 1 select mountains[7] = 卯, which
                // is in the set for 2.
                String feixingStarDirection2 = mountains[dayunFrom0 * 3 + c];
                if (feixingStarDirection2.equals("子") || feixingStarDirection2.equals("癸") || feixingStarDirection2.equals("甲") || feixingStarDirection2.equals("申")) {
                    feixingdengxiang2 = 1;
                } else if (feixingStarDirection2.equals("坤") || feixingStarDirection2.equals("壬") || feixingStarDirection2.equals("乙") || feixingStarDirection2.equals("卯") || feixingStarDirection2.equals("未")) {
                    feixingdengxiang2 = 2;
                } else if (feixingStarDirection2.equals("戌") || feixingStarDirection2.equals("乾") || feixingStarDirection2.equals("亥") || feixingStarDirection2.equals("辰") || feixingStarDirection2.equals("巽") || feixingStarDirection2.equals("巳")) {
                    feixingdengxiang2 = 6;
                } else if (feixingStarDirection2.equals("艮") || feixingStarDirection2.equals("丙") || feixingStarDirection2.equals("辛") || feixingStarDirection2.equals("酉") || feixingStarDirection2.equals("丑")) {
                    feixingdengxiang2 = 7;
                } else if (feixingStarDirection2.equals("寅") || feixingStarDirection2.equals("午") || feixingStarDirection2.equals("庚") || feixingStarDirection2.equals("丁")) {
                    feixingdengxiang2 = 9;
                }
            }
        }

        // The type must equal 挨星替卦 exactly to use the replaced centre values; any other string
        // uses the raw stars q and w. A null type already throws NullPointerException at the
        // earlier equals call.
        if (type.equals("挨星替卦")) {
            mountainStars[0] = mountainReplacement;
            facingStars[0] = feixingdengxiang2;
        } else {
            mountainStars[0] = q;
            facingStars[0] = w;
        }

        // The replacement path leaves 0 for a star of 5, because its lookup was skipped. These two
        // checks restore 5 in the centre; on the plain path the value is already 5.
        if (q == 5) {
            mountainStars[0] = 5;
        }
        if (w == 5) {
            facingStars[0] = 5;
        }

        // Both centre stars are turned back into mountain indices by taking the same in-group
        // position c within their groups. For 子 in period index 7, i = 10 and dayunFrom0 = 7. When
        // a star is 5, the group is the period index, so these can exceed 23, but they are only
        // used arithmetically below.
        i = x * 3 + c;
        dayunFrom0 = dayunFrom0 * 3 + c;
        // (i - 1) / 3 shifts the grouping by one. Java truncates -1 / 3 to 0, which would make i =
        // 0 read as even, so the next line forces it true. Indices 0, 4 to 6, 10 to 12, 16 to 18
        // and 22 to 23 fly upward; the rest fly downward. For i = 10, 9 / 3 = 3 is odd, giving
        // upward; for 7, 6 / 3 = 2 is even, giving downward.
        boolean m = ((i - 1) / 3) % 2 == 1;
        if (i == 0) m = true;
        boolean n = ((dayunFrom0 - 1) / 3) % 2 == 1;
        if (dayunFrom0 == 0) n = true;
        // Upward flight: slot l receives (centre + l) mod 9, with 0 shown as 9. With centre 4,
        // slot 1 is 5, slot 5 is 9 and slot 6 is 1.
        if (m) {
            for (int l = 1; l <= 8; l++) {
                mountainStars[l] = (mountainStars[0] + l) % 9;//入中飞星
                if (mountainStars[l] == 0) mountainStars[l] = 9;
            }
        } else {
            // Downward flight: slot l receives (centre - l + 9) mod 9, with 0 shown as 9. With
            // centre 3, slot 1 is 2, slot 2 is 1, slot 3 is 9 and slot 8 is 4.
            for (int l = 1; l <= 8; l++) {
                mountainStars[l] = (mountainStars[0] - l + 9) % 9;//入中飞星
                if (mountainStars[l] == 0) mountainStars[l] = 9;
            }
        }
        if (n) {
            for (int l = 1; l <= 8; l++) {
                facingStars[l] = (facingStars[0] + l) % 9;//入中飞星
                if (facingStars[l] == 0) facingStars[l] = 9;
            }
        } else {
            for (int l = 1; l <= 8; l++) {
                facingStars[l] = (facingStars[0] - l + 9) % 9;//入中飞星
                if (facingStars[l] == 0) facingStars[l] = 9;
            }
        }
        // The header is a red title line, followed by a blue line with the period name, the full
        // mountain string and the type.
        String s = "";
        feixingType = "玄空飞星排盘：";
        String color = "FF0000";
        s = s + "<font color=#" + color + ">" + feixingType + "</font>";
        s = s + "<br>";

        String text = feixingName + "  " + mountainAndSittingDirection + "  " + type;
        color = "0000FF";
        s = s + "<font color=#" + color + ">" + text + "</font>";
        s = s + "<br><br>";

        String html = s;
        // Each cell shows the blue mountain star, a space and the red facing star on one line,
        // with the period numeral below. Cells follow the shared slot order.
        html += "<table  border=1 cellspacing=0 cellpadding=0 width=250 height=230  bordercolordark=#FFFFFF bordercolorlight=#999999>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[8] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[8] + "</font>";
        html += "</br>";
        html += pailiuziwuX[8] + "</td></font>";

        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[4] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[4] + "</font>";
        html += "</br>";
        html += pailiuziwuX[4] + "</td></font>";

        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[6] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[6] + "</font>";
        html += "</br>";
        html += pailiuziwuX[6] + "</td></font>";

        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[7] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[7] + "</font>";
        html += "</br>";
        html += pailiuziwuX[7] + "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[0] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[0] + "</font>";
        html += "</br>";
        html += pailiuziwuX[0] + "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[2] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[2] + "</font>";
        html += "</br>";
        html += pailiuziwuX[2] + "</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[3] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[3] + "</font>";
        html += "</br>";
        html += pailiuziwuX[3] + "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[5] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[5] + "</font>";
        html += "</br>";
        html += pailiuziwuX[5] + "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=5>";
        html += "</br>";
        html += "<font color=#0000FF>" + mountainStars[1] + "</font>";
        html += " ";
        html += "<font color=#FF0000>" + facingStars[1] + "</font>";
        html += "</br>";
        html += pailiuziwuX[1] + "</td></font>";
        html += "</tr>";
        html += "</table>";
        html += "<br>";
        // This legend matches the colours used in the cells: red for facing stars, blue for
        // mountain stars and black for period numerals.
        html += "<font color=#FF0000>" + "红色数字为向星" + "</font>";
        html += "<font color=#0000FF>" + " 蓝色数字为山星 " + "</font>";
        html += " 黑色数字为运星 ";
        html += "<br>";
        return html;
    }

    /**
     * 年历表格形式
     */
    public final String renderYearTable(int fortune) {
        int startStar = 0;//始入星
        // For fortune 120, (120 - 110) mod 9 = 1, which gives centre star 8. For any fortune of at
        // least 110, the remainder lies in 0 to 8, so the star lies in 1 to 9.
        startStar = 9 - (fortune - 110) % 9;
        if (startStar == 0) startStar = 9;
        int[] yearStars = new int[9];
        String[] yearStarNumerals = new String[9];//飞星数字加红
        yearStars[0] = startStar;//入中宫在0
        // The year stars fly upward from the centre. With centre 8, slot 1 is 9, slot 2 is 1 and
        // slot 8 is 7.
        for (int i = 1; i <= 8; i++) {
            yearStars[i] = (yearStars[0] + i) % 9;//入中飞星
            if (yearStars[i] == 0) yearStars[i] = 9;
        }

        String[] zhuxing = new String[12];//流年地支
        int[] rgzhuxing = new int[9];//相对中宫的主星
        // Starting each slot at an empty string lets the month loop append digits; a null start
        // would print the text null first.
        String[] rgzhuxing2 = {"", "", "", "", "", "", "", "", ""};//相对中宫的主星
        int p = 0;//入中地支
        zhuxing[0] = "子";
        zhuxing[1] = "丑";
        zhuxing[2] = "寅";
        zhuxing[3] = "卯";
        zhuxing[4] = "辰";
        zhuxing[5] = "巳";
        zhuxing[6] = "午";
        zhuxing[7] = "未";
        zhuxing[8] = "申";
        zhuxing[9] = "酉";
        zhuxing[10] = "戌";
        zhuxing[11] = "亥";
        // The index is valid only when fortune - 724 is non-negative or a multiple of 12. For 724
        // it picks 子; for 730 it picks 午, which gives p = 8.
        String d = zhuxing[(fortune - 724) % 12];//取地支
        // The three groups together cover all twelve branches, so p always ends up as 8, 5 or 2.
        if (d.equals("子") || d.equals("午") || d.equals("卯") || d.equals("酉")) {//如果是子午卯酉则为8
            p = 8;
        } else if (d.equals("辰") || d.equals("戌") || d.equals("丑") || d.equals("未")) {
            p = 5;
        } else if (d.equals("寅") || d.equals("申") || d.equals("巳") || d.equals("亥")) {
            p = 2;
        }

        // Twelve months, each with its own centre star counting down from p. The smallest sum p -
        // i + 9 is 2 - 11 + 9 = 0, so the value never goes negative. For p = 8, the months get 8,
        // 7, 6, 5, 4, 3, 2, 1, 9, 8, 7, 6.
        for (int i = 0; i < 12; i++) {
            int nh = (p - i + 9) % 9;//入中飞星
            if (nh == 0) {
                nh = 9;
            }

            // Each month's stars fly upward from its centre, and each slot appends one digit per
            // month. A slot therefore collects twelve digits in month order, broken after the
            // sixth. rgzhuxing only ever holds the current month's values.
            for (int k = 0; k <= 8; k++) {
                rgzhuxing[k] = (nh + k) % 9;// 取到中宫关系的飞星值
                if (rgzhuxing[k] == 0) rgzhuxing[k] = 9;

                rgzhuxing2[k] = rgzhuxing2[k] + rgzhuxing[k];// 12个月并排

                if (i == 5) rgzhuxing2[k] = rgzhuxing2[k] + "<br>";// 加回车
            }
        }
        // This converts year stars to red numerals. A value outside 1 to 9 (possible when fortune
        // is below 110) matches no case and leaves the entry null.
        for (int a = 0; a <= 8; a++) {
            switch (yearStars[a]) {
                case 1:
                    yearStarNumerals[a] = "<font color=red>一</font>";
                    break;
                case 2:
                    yearStarNumerals[a] = "<font color=red>二</font>";
                    break;
                case 3:
                    yearStarNumerals[a] = "<font color=red>三</font>";
                    break;
                case 4:
                    yearStarNumerals[a] = "<font color=red>四</font>";
                    break;
                case 5:
                    yearStarNumerals[a] = "<font color=red>五</font>";
                    break;
                case 6:
                    yearStarNumerals[a] = "<font color=red>六</font>";
                    break;
                case 7:
                    yearStarNumerals[a] = "<font color=red>七</font>";
                    break;
                case 8:
                    yearStarNumerals[a] = "<font color=red>八</font>";
                    break;
                case 9:
                    yearStarNumerals[a] = "<font color=red>九</font>";
                    break;

                default:
                    break;
            }
        }

        String html = "";
        // The output is a header row naming the year, followed by a grid. In each cell, the twelve
        // month digits (on two lines) sit above the red year numeral, arranged in the shared slot
        // order.
        html += "<tr>";
        html += "<td >" + fortune + "年    年月飞星:";
        html += "<br>";

        html += "</tr>";
        html += "<tr>";
        html += "<table  border=1 cellspacing=0 cellpadding=0  width=250 height=230 bordercolordark=#FFFFFF bordercolorlight=#999999>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[8];
        html += "</br>";
        html += yearStarNumerals[8];
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[4];
        html += "</br>";
        html += yearStarNumerals[4];
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[6];
        html += "</br>";
        html += yearStarNumerals[6];
        html += "</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[7];
        html += "</br>";
        html += yearStarNumerals[7];
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[0];
        html += "</br>";
        html += yearStarNumerals[0];
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[2];
        html += "</br>";
        html += yearStarNumerals[2];
        html += "</td></font>";
        html += "</tr>";
        html += "<tr>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[3];
        html += "</br>";
        html += yearStarNumerals[3];
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[5];
        html += "</br>";
        html += yearStarNumerals[5];
        html += "</td></font>";
        html += "<td width=25% height=25% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=3>";
        html += "</br>";
        html += rgzhuxing2[1];
        html += "</br>";
        html += yearStarNumerals[1];
        html += "</td></font>";
        html += "</tr>";
        html += "</table>";
        html += " </tr>";
        html += "</table>";
        return html;
    }
}
