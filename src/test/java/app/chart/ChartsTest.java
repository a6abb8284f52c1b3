package app.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ChartsTest {

	final ChartTableRenderer renderer = new ChartTableRenderer();

	/** The nine cells' mountain and facing stars, row by row from 巽 离 坤 to 艮 坎 乾. */
	static String stars(String html) {
		// Each match is one cell: group 1 is the blue mountain star and group 2 the red facing
		// star. Other markup is skipped.
		Matcher m = Pattern.compile("#0000FF>(\\d)</font> <font color=#FF0000>(\\d)").matcher(html);
		StringBuilder out = new StringBuilder();
		while (m.find())
			out.append(out.length() == 0 ? "" : " ").append(m.group(1)).append(m.group(2));
		return out.toString();
	}

	@Test
	public void starChartPlainAndReplaced() {
		// 八运子山午向: 山星 4 flies forward (巽, yang), 向星 3 backward (卯, yin): 双星到向 88 at 离
		String plain = renderer.renderStarChart("子山午向", 7, "下卦");
		assertTrue(plain, plain.contains("八运  子山午向  下卦"));
		// Tokens read 巽 离 坤, 震 中 兑, 艮 坎 乾, so the second token, 88, is 离 and the fifth is the
		// centre.
		assertEquals("34 88 16 25 43 61 79 97 52", stars(plain));
		// 挨星替卦: 4 at 巽 gives 武曲 6, 3 at 卯 gives 巨门 2
		assertEquals("53 17 35 44 62 89 98 26 71", stars(renderer.renderStarChart("子山午向", 7, "挨星替卦")));
		// 八运未山丑向: the 山星 is 5, which stays in the centre and flies backward as 丑 (地元, yin)
		assertEquals("63 17 85 74 52 39 28 96 41", stars(renderer.renderStarChart("未山丑向", 7, "下卦")));
		// 九运子山午向: 山星 5 flies backward as 午, 向星 4 forward as 巽: 双星到坐 99 at 坎;
		// 替卦 keeps the 5 and turns the 4 at 巽 into 6
		assertEquals("63 18 81 72 54 36 27 99 45", stars(renderer.renderStarChart("子山午向", 8, "下卦")));
		assertEquals("65 11 83 74 56 38 29 92 47", stars(renderer.renderStarChart("子山午向", 8, "挨星替卦")));
	}

	@Test
	public void yearTableAndRangeInEitherOrder() {
		String y2024 = renderer.renderYearTable(2024);
		// year star 三 in the centre; 甲辰 starts its months at 5, counting down
		assertTrue(y2024, y2024.contains("</br>543219<br>876543</br><font color=red>三</font>"));
		assertTrue(y2024, y2024.startsWith("<tr><td >2024年    年月飞星:"));
		String years = y2024 + renderer.renderYearTable(2025) + renderer.renderYearTable(2026);
		// The range includes both ends and gives the same text whichever bound comes first.
		assertEquals(years, renderer.renderRange(2024, 2026));
		assertEquals(years, renderer.renderRange(2026, 2024));
	}

	@Test
	public void zodiacTableOddRunsClockwiseEvenAnticlockwise() {
		String odd = renderer.renderZodiacTable(3);
		// 破军 stays at 丑艮 in both cases, but 右弼 moves from 寅甲 for 3 to 子癸 for 4, so the direction
		// flips with parity.
		assertTrue(odd, odd.contains("破军</br></br>丑艮") && odd.contains("右弼</font></br></br>寅甲")
				&& odd.contains("禄存</br></br>子癸"));
		String even = renderer.renderZodiacTable(4);
		assertTrue(even, even.contains("破军</br></br>丑艮") && even.contains("右弼</font></br></br>子癸")
				&& even.contains("禄存</br></br>寅甲"));
	}

	@Test
	public void starTablePutsFuWeiInTheTrigramsOwnCell() {
		String dui = renderer.renderStarTable(7, "宅");
		assertTrue(dui, dui.startsWith("<font color=#FF0000>兑卦宅:</font>"));
		assertTrue(dui, dui.contains("伏位</font></br>兑") && dui.contains("生气</font></br>乾")
				&& dui.contains("绝命</font></br>震"));
	}

	@Test
	public void directionNamesAndMountainLines() {
		assertArrayEquals(new String[] { "辛山乙向", "正东震卦" }, new Geomancy(100f).getDirectionNames());
		// Bearings wrap at 360, so 359 and 3 both read as 午山子向.
		assertArrayEquals(new String[] { "午山子向", "正北坎卦" }, new Geomancy(359f).getDirectionNames());
		assertArrayEquals(new String[] { "午山子向", "正北坎卦" }, new Geomancy(3f).getDirectionNames());
		assertArrayEquals(new String[] { "丙山壬向", "正北坎卦" }, new Geomancy(352f).getDirectionNames());
		assertFalse(new Geomancy(100f).isOnMountainLine());
		assertTrue(new Geomancy(105f).isOnMountainLine());
		assertTrue(new Geomancy(358f).isOnMountainLine());
		// 4.4 and 4.6 straddle the mountain-line cut-off and pin it between them.
		assertTrue(new Geomancy(4.4f).isOnMountainLine());
		assertFalse(new Geomancy(4.6f).isOnMountainLine());
	}

	@Test
	public void luoShuTrigramAndMountainIndex() {
		// luoShuNumber never returns 5: for gender 1 it becomes 2, and otherwise 8.
		assertEquals(9, Geomancy.luoShuNumber(2000, 1));
		assertEquals(6, Geomancy.luoShuNumber(2000, 0));
		assertEquals(2, Geomancy.luoShuNumber(2004, 1)); // 5 for gender 1 becomes 2
		assertEquals(8, Geomancy.luoShuNumber(2008, 0)); // 5 otherwise becomes 8
		assertEquals(13, Geomancy.mountainIndex("午山子向"));
		// A name with no mountain in it falls back to index 0.
		assertEquals(0, Geomancy.mountainIndex("东"));
		// Mountains 13 午, 16 坤 and 23 亥 belong to 离 9, 坤 2 and 乾 6.
		assertEquals(9, Geomancy.trigramOf(13));
		assertEquals(2, Geomancy.trigramOf(16));
		assertEquals(6, Geomancy.trigramOf(23));
	}

	@Test
	public void ninestarTablesHoldEightStarsEach() {
		BaguaGrid grid = new BaguaGrid();
		String mountain = grid.buildStarTable("子山午向", 1);
		String water = grid.buildStarTable("子山午向", 0);
		assertTrue(mountain.startsWith("<font color=#FF0000>山龙九星:<br></font>"));
		assertTrue(water.startsWith("<font color=#FF0000>水法九星:<br></font>"));
		// 子 is code 6; toggling lines 上中下中上中下中 puts 弼 back in its own cell 癸申子辰
		assertTrue(mountain, mountain.contains("癸申子辰</font></br>弼") && mountain.contains("巽辛</font></br>贪"));
		for (String table : new String[] { mountain, water }) {
			// A cell built from a missing entry would print "null".
			assertFalse(table, table.contains("null"));
			for (String star : new String[] { "贪", "巨", "禄", "文", "廉", "武", "破", "弼" })
				assertEquals(star, 1, table.split("</br>" + star + "</td>", -1).length - 1);
		}
	}
}
