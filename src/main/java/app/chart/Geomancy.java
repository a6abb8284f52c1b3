/*
 * Maps a compass bearing in degrees onto the 24 mountain sectors and their labels, and converts
 * sector indexes and year values into single-digit numbers. An instance carries only the bearing,
 * which getDirectionNames and isOnMountainLine read, while the static tables and helpers need no
 * instance. mountainDirections and mountainChars share one index order, so an index from
 * mountainIndex also selects the matching character and can be passed to trigramOf.
 */
package app.chart;

public class Geomancy {
	/**
	 * Degrees as given, never normalized: values at or above 360 land in the northern branches of
	 * both methods, and negative values land in the below-7.5 and below-4.5 branches.
	 */
	float bearing;
	/**
	 * Entry i matches mountainChars[i]; the sector centred on 15*k degrees in getDirectionNames
	 * yields entry (k + 13) % 24, so 90 degrees (k = 6) gives index 19, 酉山卯向.
	 */
	public static final String[] mountainDirections = { "壬山丙向", "子山午向",
			"癸山丁向", "丑山未向", "艮山坤向", "寅山申向", "甲山庚向", "卯山酉向", "乙山辛向",
			"辰山戌向", "巽山乾向", "巳山亥向", "丙山壬向", "午山子向", "丁山癸向", "未山丑向",
			"坤山艮向", "申山寅向", "庚山甲向", "酉山卯向", "辛山乙向", "戌山辰向", "乾山巽向",
			"亥山巳向" };

	public static final String[] mountainChars = { "壬", "子", "癸", "丑", "艮",
			"寅", "甲", "卯", "乙", "辰", "巽", "巳", "丙", "午", "丁", "未", "坤",
			"申", "庚", "酉", "辛", "戌", "乾", "亥" };

	public Geomancy(float bearing) {
		this.bearing = bearing;
	}

	/**
	 * Indexes are grouped in threes, so 0-2 share one result, 3-5 the next, and so on; index 7
	 * gives 7 / 3 = 2 and returns 3. Indexes 24 and up, or -3 and below, reach default and return
	 * 0, while -1 and -2 divide to 0 and return 1.
	 */
	public static final int trigramOf(int index) {
		int number;
		switch (index / 3) {
		default:
			number = 0;
			break;
		case 1:
			number = 8;
			break;
		case 2:
			number = 3;
			break;
		case 3:
			number = 4;
			break;
		case 4:
			number = 9;
			break;
		case 5:
			number = 2;
			break;
		case 6:
			number = 7;
			break;
		case 7:
			number = 6;
			break;
		case 0:
			number = 1;
		}
		return number;
	}

	/**
	 * Reduces the year value modulo 9 with a different offset and direction per gender, then maps
	 * 0 to 9 and 5 to 2 or 8, so 5 is never returned. For yearnum 1990, gender 1 gives 9 - 1880 %
	 * 9 = 9 - 8 = 1, and any other gender gives 1886 % 9 = 5, which is replaced by 8.
	 */
	public static final int luoShuNumber(int yearnum, int gender) {
		int number;
		if (gender == 1)
			number = 9 - (yearnum - 110) % 9;
		else
			number = (yearnum - 104) % 9;
		if (number == 0)
			number = 9;
		if (number == 5)
			if (gender == 1)
				number = 2;
			else
				number = 8;
		return number;
	}

	/**
	 * Scans all 24 entries without stopping at a hit, and an unknown string returns 0, the same as
	 * 壬山丙向, so a caller cannot tell a miss from that entry.
	 */
	public static final int mountainIndex(String direction) {
		int i = 0;
		for (int index = 0; index < 24; ++index) {
			if (mountainDirections[index].equals(direction))
				i = index;
		}
		return i;
	}

	/**
	 * Element 0 is the mountain pair and element 1 a label shared by three adjacent sectors. Each
	 * 15-degree range includes its lower bound and excludes its upper one, and no two ranges
	 * overlap, so the order of checks does not change the result. A bearing matching no range,
	 * such as NaN, leaves both strings empty.
	 */
	public String[] getDirectionNames() {
		String[] directionNames = new String[2];
		directionNames[0] = "";
		directionNames[1] = "";
		if ((this.bearing < 352.5D) && (this.bearing >= 337.5D)) {
			directionNames[0] = "丙山壬向";
			directionNames[1] = "正北坎卦";
		}

		// The north sector wraps past 360, so this check and the next one together cover 352.5 and
		// up plus everything below 7.5.
		if (this.bearing < 7.5D) {
			directionNames[0] = "午山子向";
			directionNames[1] = "正北坎卦";
		}

		if (this.bearing >= 352.5D) {
			directionNames[0] = "午山子向";
			directionNames[1] = "正北坎卦";
		}

		if ((this.bearing < 22.5D) && (this.bearing >= 7.5D)) {
			directionNames[0] = "丁山癸向";
			directionNames[1] = "正北坎卦";
		}

		if ((this.bearing < 37.5D) && (this.bearing >= 22.5D)) {
			directionNames[0] = "未山丑向";
			directionNames[1] = "东北艮卦";
		}

		if ((this.bearing < 52.5D) && (this.bearing >= 37.5D)) {
			directionNames[0] = "坤山艮向";
			directionNames[1] = "东北艮卦";
		}

		if ((this.bearing < 67.5D) && (this.bearing >= 52.5D)) {
			directionNames[0] = "申山寅向";
			directionNames[1] = "东北艮卦";
		}

		if ((this.bearing < 82.5D) && (this.bearing >= 67.5D)) {
			directionNames[0] = "庚山甲向";
			directionNames[1] = "正东震卦";
		}

		if ((this.bearing < 97.5D) && (this.bearing >= 82.5D)) {
			directionNames[0] = "酉山卯向";
			directionNames[1] = "正东震卦";
		}

		if ((this.bearing < 112.5D) && (this.bearing >= 97.5D)) {
			directionNames[0] = "辛山乙向";
			directionNames[1] = "正东震卦";
		}

		if ((this.bearing < 127.5D) && (this.bearing >= 112.5D)) {
			directionNames[0] = "戌山辰向";
			directionNames[1] = "东南巽卦";
		}

		if ((this.bearing < 142.5D) && (this.bearing >= 127.5D)) {
			directionNames[0] = "乾山巽向";
			directionNames[1] = "东南巽卦";
		}

		if ((this.bearing < 157.5D) && (this.bearing >= 142.5D)) {
			directionNames[0] = "亥山巳向";
			directionNames[1] = "东南巽卦";
		}

		if ((this.bearing < 172.5D) && (this.bearing >= 157.5D)) {
			directionNames[0] = "壬山丙向";
			directionNames[1] = "正南离卦";
		}

		if ((this.bearing < 187.5D) && (this.bearing >= 172.5D)) {
			directionNames[0] = "子山午向";
			directionNames[1] = "正南离卦";
		}

		if ((this.bearing < 202.5D) && (this.bearing >= 187.5D)) {
			directionNames[0] = "癸山丁向";
			directionNames[1] = "正南离卦";
		}

		if ((this.bearing < 217.5D) && (this.bearing >= 202.5D)) {
			directionNames[0] = "丑山未向";
			directionNames[1] = "西南坤卦";
		}

		if ((this.bearing < 232.5D) && (this.bearing >= 217.5D)) {
			directionNames[0] = "艮山坤向";
			directionNames[1] = "西南坤卦";
		}

		if ((this.bearing < 247.5D) && (this.bearing >= 232.5D)) {
			directionNames[0] = "寅山申向";
			directionNames[1] = "西南坤卦";
		}

		if ((this.bearing < 262.5D) && (this.bearing >= 247.5D)) {
			directionNames[0] = "甲山庚向";
			directionNames[1] = "正西兑卦";
		}

		if ((this.bearing < 277.5D) && (this.bearing >= 262.5D)) {
			directionNames[0] = "卯山酉向";
			directionNames[1] = "正西兑卦";
		}

		if ((this.bearing < 292.5D) && (this.bearing >= 277.5D)) {
			directionNames[0] = "乙山辛向";
			directionNames[1] = "正西兑卦";
		}

		if ((this.bearing < 307.5D) && (this.bearing >= 292.5D)) {
			directionNames[0] = "辰山戌向";
			directionNames[1] = "西北乾卦";
		}

		if ((this.bearing < 322.5D) && (this.bearing >= 307.5D)) {
			directionNames[0] = "巽山乾向";
			directionNames[1] = "西北乾卦";
		}

		if ((this.bearing < 337.5D) && (this.bearing >= 322.5D)) {
			directionNames[0] = "巳山亥向";
			directionNames[1] = "西北乾卦";
		}
		return directionNames;
	}

	// true when the bearing lies within 4.5 degrees of the centre of one of the 24 mountains
	public boolean isOnMountainLine() {
		// Each window runs from 15*k - 4.5 up to but excluding 15*k + 4.5, leaving a 6-degree gap
		// between neighbours: 12.0 returns true, while 8.0 returns false.
		boolean onLine = (this.bearing < 349.5D) && (this.bearing >= 340.5D);
		// The window around 0 wraps past 360, so it is split between this check and the next.
		if (this.bearing < 4.5D)
			onLine = true;
		if (this.bearing >= 355.5D)
			onLine = true;
		if ((this.bearing < 19.5D) && (this.bearing >= 10.5D))
			onLine = true;
		if ((this.bearing < 34.5D) && (this.bearing >= 25.5D))
			onLine = true;
		if ((this.bearing < 49.5D) && (this.bearing >= 40.5D))
			onLine = true;
		if ((this.bearing < 64.5D) && (this.bearing >= 55.5D))
			onLine = true;
		if ((this.bearing < 79.5D) && (this.bearing >= 70.5D))
			onLine = true;
		if ((this.bearing < 94.5D) && (this.bearing >= 85.5D))
			onLine = true;
		if ((this.bearing < 109.5D) && (this.bearing >= 100.5D))
			onLine = true;
		if ((this.bearing < 124.5D) && (this.bearing >= 115.5D))
			onLine = true;
		if ((this.bearing < 139.5D) && (this.bearing >= 130.5D))
			onLine = true;
		if ((this.bearing < 154.5D) && (this.bearing >= 145.5D))
			onLine = true;
		if ((this.bearing < 169.5D) && (this.bearing >= 160.5D))
			onLine = true;
		if ((this.bearing < 184.5D) && (this.bearing >= 175.5D))
			onLine = true;
		if ((this.bearing < 199.5D) && (this.bearing >= 190.5D))
			onLine = true;
		if ((this.bearing < 214.5D) && (this.bearing >= 205.5D))
			onLine = true;
		if ((this.bearing < 229.5D) && (this.bearing >= 220.5D))
			onLine = true;
		if ((this.bearing < 244.5D) && (this.bearing >= 235.5D))
			onLine = true;
		if ((this.bearing < 259.5D) && (this.bearing >= 250.5D))
			onLine = true;
		if ((this.bearing < 274.5D) && (this.bearing >= 265.5D))
			onLine = true;
		if ((this.bearing < 289.5D) && (this.bearing >= 280.5D))
			onLine = true;
		if ((this.bearing < 304.5D) && (this.bearing >= 295.5D))
			onLine = true;
		if ((this.bearing < 319.5D) && (this.bearing >= 310.5D))
			onLine = true;
		if ((this.bearing < 334.5D) && (this.bearing >= 325.5D))
			onLine = true;
		return onLine;
	}
}
