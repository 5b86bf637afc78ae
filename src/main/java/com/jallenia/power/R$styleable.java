/*
 * Holds fixed tables of int constants, one public static final int[] per field, which other code
 * reads by field name and then by element position. There are no methods and no instance state,
 * and the final class and private constructor leave the static fields as the only way in. Every
 * array is built once, in declaration order, when the class is first initialized, and each field
 * then refers to that one shared array object. Some fields hold equal contents in separate arrays,
 * many values recur across arrays at different positions, and four fields hold zero-length arrays.
 */
package com.jallenia.power;

/**
 * Final and holding only static members, so it cannot be extended and an instance would carry
 * nothing; values are read as R$styleable.styleableAttrSet001 and the like. Every literal in the
 * arrays below is under 0x80000000, so each element stays a positive int with no sign wrap.
 */
public final class R$styleable {
    /**
     * Private and empty, and nothing in the class calls it, so no instance ever exists and the
     * static arrays are reached only through the class name.
     */
    private R$styleable() {
    }

    /**
     * Twenty-nine values at indices 0 to 28, rising from 0x7f030044 to 0x7f030575. Because an
     * element is read by its position, inserting a value shifts every later index: 0x7f0301ca sits
     * at index 12, and one new value before it would move it to 13. Final fixes only this field's
     * reference, so a write into an element would still succeed and be seen by every reader of the
     * shared array.
     */
    public static final int[] styleableAttrSet001 = new int[]{
            0x7f030044, 0x7f03004b, 0x7f03004c, 0x7f03014f,
            0x7f030150, 0x7f030151, 0x7f030152, 0x7f030153,
            0x7f030154, 0x7f03017a, 0x7f03018e, 0x7f03018f,
            0x7f0301ca, 0x7f030221, 0x7f030228, 0x7f03022e,
            0x7f03022f, 0x7f030232, 0x7f030243, 0x7f03025a,
            0x7f03032f, 0x7f03039e, 0x7f0303ce, 0x7f0303d5,
            0x7f0303d6, 0x7f0304fa, 0x7f0304fe, 0x7f030569,
            0x7f030575
    };
    /**
     * One element, so index 0 is the only valid position. Its value, 0x010100b3, also opens
     * styleableAttrSet047 and styleableAttrSet079, each in its own array object.
     */
    public static final int[] styleableAttrSet002 = new int[]{
            0x010100b3
    };
    /**
     * Single value 0x0101013f, which recurs at index 0 of styleableAttrSet027, index 11 of
     * styleableAttrSet040 and index 3 of styleableAttrSet161, so the same value has a different
     * index in each array that holds it.
     */
    public static final int[] styleableAttrSet003 = new int[]{
            0x0101013f
    };
    /**
     * Zero-length array: a loop over it runs no times and reading index 0 throws
     * ArrayIndexOutOfBoundsException. The semicolon on the following line only ends the
     * declaration. Each empty initializer in the class makes its own array, so styleableAttrSet004
     * == styleableAttrSet069 is false though both have length 0.
     */
    public static final int[] styleableAttrSet004 = new int[]{}
            ;
    /**
     * Six values, five of them shared with styleableAttrSet001, plus 0x7f030125, which that set
     * lacks. Shared values move: 0x7f0304fe is index 4 here but index 26 in styleableAttrSet001,
     * so an index valid for one array cannot be reused on the other.
     */
    public static final int[] styleableAttrSet005 = new int[]{
            0x7f030044, 0x7f03004b, 0x7f030125, 0x7f030221,
            0x7f0304fe, 0x7f030575
    };
    /**
     * Two values, 0x7f0301de at index 0 and 0x7f03024a at index 1; any index of 2 or more is out
     * of range.
     */
    public static final int[] styleableAttrSet006 = new int[]{
            0x7f0301de, 0x7f03024a
    };
    /**
     * Eight values rising from 0x010100f2 to 0x7f0304d0; the first value also appears at index 1
     * of styleableAttrSet152 and styleableAttrSet168.
     */
    public static final int[] styleableAttrSet007 = new int[]{
            0x010100f2, 0x7f030086, 0x7f030087, 0x7f030324,
            0x7f030325, 0x7f03039a, 0x7f0304ce, 0x7f0304d0
    };
    /**
     * Same six values in the same order as styleableAttrSet142, yet a distinct array: == between
     * the two fields is false while Arrays.equals returns true, and a write into one is not seen
     * through the other.
     */
    public static final int[] styleableAttrSet008 = new int[]{
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
    };
    /**
     * Two values; 0x01010199 is index 1 here but index 0 in styleableAttrSet010 and in
     * styleableAttrSet143, whose only value it is.
     */
    public static final int[] styleableAttrSet009 = new int[]{
            0x010100d0, 0x01010199
    };
    /**
     * Four values led by 0x01010199, followed by the consecutive 0x01010449, 0x0101044a and
     * 0x0101044b at indices 1 to 3.
     */
    public static final int[] styleableAttrSet010 = new int[]{
            0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    /**
     * Eight values. 0x010100d4 at index 0 also leads styleableAttrSet087, styleableAttrSet112 and
     * styleableAttrSet166, and 0x7f0301ca at index 3 is the sole value of styleableAttrSet051.
     */
    public static final int[] styleableAttrSet011 = new int[]{
            0x010100d4, 0x0101048f, 0x01010540, 0x7f0301ca,
            0x7f0301df, 0x7f03031a, 0x7f03031b, 0x7f0304f2
    };
    /**
     * Four values from 0x7f0304ec to 0x7f0304f0 with 0x7f0304ee left out; that value sits at index
     * 9 of styleableAttrSet091. Because of the gap, 0x7f0304ef is index 2 rather than 3.
     */
    public static final int[] styleableAttrSet012 = new int[]{
            0x7f0304ec, 0x7f0304ed, 0x7f0304ef, 0x7f0304f0
    };
    /**
     * Two consecutive values, 0x7f030317 at index 0 and 0x7f030318 at index 1.
     */
    public static final int[] styleableAttrSet013 = new int[]{
            0x7f030317, 0x7f030318
    };
    public static final int[] styleableAttrSet014 = new int[]{
            0x01010119, 0x7f0304e2, 0x7f030567, 0x7f030568
    };
    /**
     * Four values; 0x01010142 at index 0 also appears at index 2 of styleableAttrSet149, and the
     * three values after it run 0x7f030563 to 0x7f030565 with no gap.
     */
    public static final int[] styleableAttrSet015 = new int[]{
            0x01010142, 0x7f030563, 0x7f030564, 0x7f030565
    };
    /**
     * Seven values, each beginning 0x0101; 0x0101016d to 0x01010170 form a consecutive run at
     * indices 1 to 4.
     */
    public static final int[] styleableAttrSet016 = new int[]{
            0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
            0x01010170, 0x01010392, 0x01010393
    };
    /**
     * Twenty-one values. It opens with 0x01010034, as do styleableAttrSet029, styleableAttrSet096,
     * styleableAttrSet158 and styleableAttrSet161, and its values 0x7f03020d, 0x7f030216,
     * 0x7f030529 and 0x7f03054b at indices 15, 16, 19 and 20 also close styleableAttrSet154 at
     * indices 12 to 15.
     */
    public static final int[] styleableAttrSet017 = new int[]{
            0x01010034, 0x7f03003e, 0x7f03003f, 0x7f030040,
            0x7f030041, 0x7f030042, 0x7f0301b9, 0x7f0301ba,
            0x7f0301bb, 0x7f0301bc, 0x7f0301be, 0x7f0301bf,
            0x7f0301c0, 0x7f0301c1, 0x7f0301f7, 0x7f03020d,
            0x7f030216, 0x7f0302d1, 0x7f03031d, 0x7f030529,
            0x7f03054b
    };
    /**
     * A hundred and twenty-seven values, indices 0 to 126. After the two leading 0x0101 values
     * comes the run 0x7f030006 to 0x7f030012 at indices 2 to 14; 0x7f030013 is absent, so
     * 0x7f030014 lands at index 15 rather than 16. That absent value is index 13 of
     * styleableAttrSet100. The last element, index 126, is 0x7f0305af.
     */
    public static final int[] styleableAttrSet018 = new int[]{
            0x01010057, 0x010100ae, 0x7f030006, 0x7f030007,
            0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b,
            0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f03000f,
            0x7f030010, 0x7f030011, 0x7f030012, 0x7f030014,
            0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018,
            0x7f030019, 0x7f03001a, 0x7f03001b, 0x7f03001c,
            0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020,
            0x7f030021, 0x7f030022, 0x7f030023, 0x7f030024,
            0x7f030025, 0x7f030026, 0x7f03002a, 0x7f03002b,
            0x7f03002c, 0x7f03002d, 0x7f03002e, 0x7f03003d,
            0x7f03006e, 0x7f03007f, 0x7f030080, 0x7f030081,
            0x7f030082, 0x7f030083, 0x7f030088, 0x7f030089,
            0x7f0300ee, 0x7f0300f7, 0x7f03012d, 0x7f03012e,
            0x7f03012f, 0x7f030130, 0x7f030131, 0x7f030132,
            0x7f030133, 0x7f03013a, 0x7f03013b, 0x7f030141,
            0x7f03015e, 0x7f03018b, 0x7f03018c, 0x7f03018d,
            0x7f030190, 0x7f030192, 0x7f0301c4, 0x7f0301c5,
            0x7f0301c7, 0x7f0301c8, 0x7f0301c9, 0x7f03022e,
            0x7f03023d, 0x7f030320, 0x7f030321, 0x7f030322,
            0x7f030323, 0x7f030326, 0x7f030327, 0x7f030328,
            0x7f030329, 0x7f03032a, 0x7f03032b, 0x7f03032c,
            0x7f03032d, 0x7f03032e, 0x7f0303b6, 0x7f0303b7,
            0x7f0303b8, 0x7f0303cd, 0x7f0303cf, 0x7f0303dc,
            0x7f0303df, 0x7f0303e0, 0x7f0303e1, 0x7f030495,
            0x7f030496, 0x7f030497, 0x7f030498, 0x7f0304da,
            0x7f0304db, 0x7f030506, 0x7f030534, 0x7f030536,
            0x7f030537, 0x7f030538, 0x7f03053a, 0x7f03053b,
            0x7f03053c, 0x7f03053d, 0x7f030545, 0x7f030546,
            0x7f030577, 0x7f030578, 0x7f030579, 0x7f03057a,
            0x7f030598, 0x7f0305a6, 0x7f0305a7, 0x7f0305a8,
            0x7f0305a9, 0x7f0305aa, 0x7f0305ab, 0x7f0305ac,
            0x7f0305ad, 0x7f0305ae, 0x7f0305af
    };
    /**
     * Six values; 0x7f030189 and 0x7f03018a are adjacent at indices 1 and 2, while the others are
     * spaced apart.
     */
    public static final int[] styleableAttrSet019 = new int[]{
            0x7f03004f, 0x7f030189, 0x7f03018a, 0x7f030249,
            0x7f0303c4, 0x7f0304e5
    };
    public static final int[] styleableAttrSet020 = new int[]{
            0x7f030045, 0x7f030050, 0x7f030052, 0x7f030230,
            0x7f030367, 0x7f0303a3, 0x7f030597
    };
    /**
     * Nine values; 0x01010139 at index 0 is the only one beginning 0x0101, and the remaining eight
     * rise from 0x7f030226 to 0x7f030586.
     */
    public static final int[] styleableAttrSet021 = new int[]{
            0x01010139, 0x7f030226, 0x7f030244, 0x7f030373,
            0x7f0304c6, 0x7f0304c8, 0x7f030581, 0x7f030584,
            0x7f030586
    };
    /**
     * Eleven values. The last three, 0x7f0303af, 0x7f0303b1 and 0x7f0303b2 at indices 8 to 10, are
     * the first three of styleableAttrSet066; the fourth value of that set, 0x7f0303b5, is not
     * here.
     */
    public static final int[] styleableAttrSet022 = new int[]{
            0x7f03004d, 0x7f0301ca, 0x7f0301eb, 0x7f0301ec,
            0x7f0301ed, 0x7f0301ee, 0x7f0301ef, 0x7f030229,
            0x7f0303af, 0x7f0303b1, 0x7f0303b2
    };
    /**
     * One value, 0x7f030255, so only index 0 is valid.
     */
    public static final int[] styleableAttrSet023 = new int[]{
            0x7f030255
    };
    /**
     * Eighteen values. Indices 12 to 15 repeat styleableAttrSet066 in full and indices 16 and 17
     * repeat styleableAttrSet094. The run 0x7f030059 to 0x7f030061 at indices 3 to 10 skips
     * 0x7f03005e, the sole value of styleableAttrSet123; were it present, every later index here
     * would grow by one.
     */
    public static final int[] styleableAttrSet024 = new int[]{
            0x0101011f, 0x01010440, 0x7f03004d, 0x7f030059,
            0x7f03005a, 0x7f03005b, 0x7f03005c, 0x7f03005d,
            0x7f03005f, 0x7f030060, 0x7f030061, 0x7f03021c,
            0x7f0303af, 0x7f0303b1, 0x7f0303b2, 0x7f0303b5,
            0x7f0304a7, 0x7f0304aa
    };
    /**
     * Eight consecutive values, 0x7f030062 to 0x7f030069, so index i holds 0x7f030062 + i; index
     * 5, for example, holds 0x7f030067. The run starts just after 0x7f030061, where the matching
     * run in styleableAttrSet024 ends.
     */
    public static final int[] styleableAttrSet025 = new int[]{
            0x7f030062, 0x7f030063, 0x7f030064, 0x7f030065,
            0x7f030066, 0x7f030067, 0x7f030068, 0x7f030069
    };
    public static final int[] styleableAttrSet026 = new int[]{
            0x7f03002f
    };
    /**
     * Thirteen values. Indices 8 to 12 hold 0x7f030155, 0x7f030156, 0x7f030158, 0x7f030159 and
     * 0x7f03015b, a subset of the unbroken run 0x7f030155 to 0x7f03015b that opens
     * styleableAttrSet134; 0x7f030157 and 0x7f03015a are absent here.
     */
    public static final int[] styleableAttrSet027 = new int[]{
            0x0101013f, 0x01010140, 0x7f0300db, 0x7f0300dc,
            0x7f0300dd, 0x7f0300df, 0x7f0300e0, 0x7f0300e1,
            0x7f030155, 0x7f030156, 0x7f030158, 0x7f030159,
            0x7f03015b
    };
    /**
     * Ten consecutive values, 0x7f0300e3 to 0x7f0300ec; index i holds 0x7f0300e3 + i, so index 9
     * holds 0x7f0300ec.
     */
    public static final int[] styleableAttrSet028 = new int[]{
            0x7f0300e3, 0x7f0300e4, 0x7f0300e5, 0x7f0300e6,
            0x7f0300e7, 0x7f0300e8, 0x7f0300e9, 0x7f0300ea,
            0x7f0300eb, 0x7f0300ec
    };
    /**
     * Forty-two values. The first seven each begin 0x0101, so the first 0x7f value, 0x7f0300f1,
     * sits at index 7. The pair 0x7f0304a7 and 0x7f0304aa, which makes up styleableAttrSet094,
     * falls at indices 37 and 38.
     */
    public static final int[] styleableAttrSet029 = new int[]{
            0x01010034, 0x01010095, 0x01010098, 0x010100ab,
            0x0101011f, 0x0101014f, 0x010101e5, 0x7f0300f1,
            0x7f0300f2, 0x7f0300f5, 0x7f0300f6, 0x7f0300f8,
            0x7f0300f9, 0x7f0300fa, 0x7f0300fc, 0x7f0300fd,
            0x7f0300fe, 0x7f0300ff, 0x7f030100, 0x7f030101,
            0x7f030102, 0x7f030107, 0x7f030108, 0x7f030109,
            0x7f03010b, 0x7f03011e, 0x7f03011f, 0x7f030120,
            0x7f030121, 0x7f030122, 0x7f030123, 0x7f030124,
            0x7f0301d6, 0x7f030227, 0x7f030233, 0x7f030237,
            0x7f0303ec, 0x7f0304a7, 0x7f0304aa, 0x7f0304ca,
            0x7f030547, 0x7f030550
    };
    /**
     * Seven values; 0x7f030499 and 0x7f0304d2 at indices 4 and 6 also appear in
     * styleableAttrSet088, at indices 1 and 2 there.
     */
    public static final int[] styleableAttrSet030 = new int[]{
            0x7f0300f0, 0x7f030103, 0x7f030104, 0x7f030105,
            0x7f030499, 0x7f0304d1, 0x7f0304d2
    };
    /**
     * Five consecutive values, 0x7f030113 to 0x7f030117, so index i holds 0x7f030113 + i.
     */
    public static final int[] styleableAttrSet031 = new int[]{
            0x7f030113, 0x7f030114, 0x7f030115, 0x7f030116,
            0x7f030117
    };
    public static final int[] styleableAttrSet032 = new int[]{
            0x7f030245, 0x7f030247, 0x7f030248
    };
    public static final int[] styleableAttrSet033 = new int[]{
            0x7f03011a, 0x7f03011d
    };
    /**
     * Three values; 0x7f03035f at index 1 is the single value of styleableAttrSet118.
     */
    public static final int[] styleableAttrSet034 = new int[]{
            0x7f03011b, 0x7f03035f, 0x7f03049a
    };
    /**
     * Twenty values rising from 0x7f030129; the run 0x7f0301e1 to 0x7f0301e7 fills indices 3 to 9
     * before 0x7f0301ea at index 10.
     */
    public static final int[] styleableAttrSet035 = new int[]{
            0x7f030129, 0x7f03012a, 0x7f03015c, 0x7f0301e1,
            0x7f0301e2, 0x7f0301e3, 0x7f0301e4, 0x7f0301e5,
            0x7f0301e6, 0x7f0301e7, 0x7f0301ea, 0x7f030218,
            0x7f03036a, 0x7f030490, 0x7f030492, 0x7f0304f3,
            0x7f030569, 0x7f03056b, 0x7f03056c, 0x7f030576
    };
    public static final int[] styleableAttrSet036 = new int[]{
            0x7f0302d9, 0x7f0302da
    };
    /**
     * Three values; 0x010101a5 at index 0 also leads styleableAttrSet063, and 0x0101031f at index
     * 1 leads styleableAttrSet067 and styleableAttrSet068.
     */
    public static final int[] styleableAttrSet037 = new int[]{
            0x010101a5, 0x0101031f, 0x7f030030
    };
    /**
     * Seventy-nine values with no gap from 0x7f03008c to 0x7f0300da: 0xda minus 0x8c is 78, plus
     * one for the first value gives 79. Index i therefore holds 0x7f03008c + i, for example index
     * 10 holds 0x7f030096; removing one value would break that relation for every later index.
     */
    public static final int[] styleableAttrSet038 = new int[]{
            0x7f03008c, 0x7f03008d, 0x7f03008e, 0x7f03008f,
            0x7f030090, 0x7f030091, 0x7f030092, 0x7f030093,
            0x7f030094, 0x7f030095, 0x7f030096, 0x7f030097,
            0x7f030098, 0x7f030099, 0x7f03009a, 0x7f03009b,
            0x7f03009c, 0x7f03009d, 0x7f03009e, 0x7f03009f,
            0x7f0300a0, 0x7f0300a1, 0x7f0300a2, 0x7f0300a3,
            0x7f0300a4, 0x7f0300a5, 0x7f0300a6, 0x7f0300a7,
            0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f0300ab,
            0x7f0300ac, 0x7f0300ad, 0x7f0300ae, 0x7f0300af,
            0x7f0300b0, 0x7f0300b1, 0x7f0300b2, 0x7f0300b3,
            0x7f0300b4, 0x7f0300b5, 0x7f0300b6, 0x7f0300b7,
            0x7f0300b8, 0x7f0300b9, 0x7f0300ba, 0x7f0300bb,
            0x7f0300bc, 0x7f0300bd, 0x7f0300be, 0x7f0300bf,
            0x7f0300c0, 0x7f0300c1, 0x7f0300c2, 0x7f0300c3,
            0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7,
            0x7f0300c8, 0x7f0300c9, 0x7f0300ca, 0x7f0300cb,
            0x7f0300cc, 0x7f0300cd, 0x7f0300ce, 0x7f0300cf,
            0x7f0300d0, 0x7f0300d1, 0x7f0300d2, 0x7f0300d3,
            0x7f0300d4, 0x7f0300d5, 0x7f0300d6, 0x7f0300d7,
            0x7f0300d8, 0x7f0300d9, 0x7f0300da
    };
    /**
     * Four values; 0x7f03008a at index 2 is also index 0 of styleableAttrSet092 and
     * styleableAttrSet093.
     */
    public static final int[] styleableAttrSet039 = new int[]{
            0x01010107, 0x7f030084, 0x7f03008a, 0x7f03008b
    };
    /**
     * A hundred and twenty-seven values. The first 27, indices 0 to 26, begin 0x0101 and the rest
     * begin 0x7f03. styleableAttrSet044 matches this array for indices 0 to 33 and then lacks
     * 0x7f03014b, so from index 34 on a shared value sits lower there; styleableAttrSet045
     * diverges sooner, at index 13.
     */
    public static final int[] styleableAttrSet040 = new int[]{
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f030033,
            0x7f030034, 0x7f030054, 0x7f030055, 0x7f030056,
            0x7f0300ed, 0x7f03014a, 0x7f03014b, 0x7f0301b8,
            0x7f0301f9, 0x7f0301fa, 0x7f0301fb, 0x7f0301fc,
            0x7f0301fd, 0x7f0301fe, 0x7f0301ff, 0x7f030200,
            0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204,
            0x7f030205, 0x7f030207, 0x7f030208, 0x7f030209,
            0x7f03020a, 0x7f03020b, 0x7f0302db, 0x7f0302dc,
            0x7f0302dd, 0x7f0302de, 0x7f0302df, 0x7f0302e0,
            0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
            0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8,
            0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec,
            0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0,
            0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4,
            0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8,
            0x7f0302f9, 0x7f0302fa, 0x7f0302fb, 0x7f0302fc,
            0x7f0302fd, 0x7f0302fe, 0x7f0302ff, 0x7f030300,
            0x7f030301, 0x7f030302, 0x7f030303, 0x7f030304,
            0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308,
            0x7f03030a, 0x7f03030b, 0x7f03030c, 0x7f03030d,
            0x7f03030e, 0x7f03030f, 0x7f030310, 0x7f030311,
            0x7f030312, 0x7f030315, 0x7f030319, 0x7f030394,
            0x7f030395, 0x7f0303be, 0x7f0303c6, 0x7f0303cb,
            0x7f0303d7, 0x7f0303d8, 0x7f0303d9, 0x7f030589,
            0x7f03058b, 0x7f03058d, 0x7f03059d
    };
    /**
     * A hundred and eighteen values. 0x010100c4 at index 0 is the sole value of
     * styleableAttrSet167, and 0x7f030147 at index 34 is the sole value of styleableAttrSet173.
     */
    public static final int[] styleableAttrSet041 = new int[]{
            0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
            0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
            0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
            0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
            0x0101053c, 0x7f030054, 0x7f030055, 0x7f030056,
            0x7f0300ed, 0x7f03010e, 0x7f03010f, 0x7f030110,
            0x7f030111, 0x7f030112, 0x7f030147, 0x7f03014a,
            0x7f03014b, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb,
            0x7f0301fc, 0x7f0301fd, 0x7f0301fe, 0x7f0301ff,
            0x7f030200, 0x7f030201, 0x7f030202, 0x7f030203,
            0x7f030204, 0x7f030205, 0x7f030207, 0x7f030208,
            0x7f030209, 0x7f03020a, 0x7f03020b, 0x7f0302d3,
            0x7f0302db, 0x7f0302dc, 0x7f0302dd, 0x7f0302de,
            0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e2,
            0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6,
            0x7f0302e7, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea,
            0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee,
            0x7f0302ef, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2,
            0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6,
            0x7f0302f7, 0x7f0302f8, 0x7f0302f9, 0x7f0302fa,
            0x7f0302fb, 0x7f0302fc, 0x7f0302fd, 0x7f0302fe,
            0x7f0302ff, 0x7f030300, 0x7f030301, 0x7f030302,
            0x7f030303, 0x7f030304, 0x7f030305, 0x7f030306,
            0x7f030307, 0x7f030308, 0x7f03030a, 0x7f03030b,
            0x7f03030c, 0x7f03030d, 0x7f03030e, 0x7f03030f,
            0x7f030310, 0x7f030311, 0x7f030312, 0x7f030315,
            0x7f030316, 0x7f030319
    };
    /**
     * Four consecutive values, 0x7f0303e2 to 0x7f0303e5.
     */
    public static final int[] styleableAttrSet042 = new int[]{
            0x7f0303e2, 0x7f0303e3, 0x7f0303e4, 0x7f0303e5
    };
    public static final int[] styleableAttrSet043 = new int[]{
            0x7f03014d, 0x7f0303ca
    };
    /**
     * A hundred and eleven values. Indices 0 to 33 equal those of styleableAttrSet040; from index
     * 34 the two differ, since this array lacks 0x7f03014b and several later values and adds
     * 0x7f030396, which styleableAttrSet040 does not hold. So 0x7f0301b8 is index 34 here and
     * index 35 there.
     */
    public static final int[] styleableAttrSet044 = new int[]{
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f030033,
            0x7f030034, 0x7f030054, 0x7f030055, 0x7f030056,
            0x7f0300ed, 0x7f03014a, 0x7f0301b8, 0x7f0301f9,
            0x7f0301fa, 0x7f0301fb, 0x7f0301fc, 0x7f0301fd,
            0x7f0301fe, 0x7f0301ff, 0x7f030200, 0x7f030201,
            0x7f030202, 0x7f030203, 0x7f030204, 0x7f030205,
            0x7f030207, 0x7f030208, 0x7f030209, 0x7f03020a,
            0x7f03020b, 0x7f0302db, 0x7f0302dc, 0x7f0302dd,
            0x7f0302e1, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7,
            0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed,
            0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f0302f1,
            0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5,
            0x7f0302f8, 0x7f0302fd, 0x7f0302fe, 0x7f030301,
            0x7f030302, 0x7f030303, 0x7f030304, 0x7f030305,
            0x7f030306, 0x7f030307, 0x7f030308, 0x7f03030a,
            0x7f03030b, 0x7f03030c, 0x7f03030d, 0x7f03030e,
            0x7f03030f, 0x7f030310, 0x7f030311, 0x7f030312,
            0x7f030315, 0x7f030319, 0x7f030394, 0x7f030395,
            0x7f030396, 0x7f0303be, 0x7f0303c6, 0x7f0303cb,
            0x7f0303d7, 0x7f0303d8, 0x7f0303d9, 0x7f030589,
            0x7f03058b, 0x7f03058d, 0x7f03059d
    };
    /**
     * A hundred and twenty-six values. Indices 0 to 12 match styleableAttrSet040, then 0x010101b5
     * and 0x010101b6 come in at 13 and 14, so 0x0101031f, index 13 in styleableAttrSet040, is
     * index 15 here. It also holds 0x7f030000 and 0x7f030188, which styleableAttrSet040 lacks.
     */
    public static final int[] styleableAttrSet045 = new int[]{
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
            0x01010440, 0x7f030000, 0x7f030033, 0x7f030034,
            0x7f030054, 0x7f030055, 0x7f030056, 0x7f0300ed,
            0x7f03014a, 0x7f03014b, 0x7f030188, 0x7f0301b8,
            0x7f0301f9, 0x7f0301fa, 0x7f0301fb, 0x7f0301fc,
            0x7f0301fd, 0x7f0301fe, 0x7f0301ff, 0x7f030200,
            0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204,
            0x7f030205, 0x7f030207, 0x7f030208, 0x7f030209,
            0x7f03020a, 0x7f03020b, 0x7f0302db, 0x7f0302dc,
            0x7f0302dd, 0x7f0302de, 0x7f0302df, 0x7f0302e0,
            0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4,
            0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8,
            0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec,
            0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f0302f1,
            0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5,
            0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9,
            0x7f0302fa, 0x7f0302fb, 0x7f0302fc, 0x7f0302fd,
            0x7f0302fe, 0x7f0302ff, 0x7f030300, 0x7f030301,
            0x7f030302, 0x7f030303, 0x7f030305, 0x7f030306,
            0x7f030307, 0x7f030308, 0x7f03030a, 0x7f03030b,
            0x7f03030c, 0x7f03030d, 0x7f03030e, 0x7f03030f,
            0x7f030310, 0x7f030311, 0x7f030312, 0x7f030315,
            0x7f030319, 0x7f030394, 0x7f030395, 0x7f0303be,
            0x7f0303c6, 0x7f0303cb, 0x7f0303d9, 0x7f03058b,
            0x7f03058d
    };
    public static final int[] styleableAttrSet046 = new int[]{
            0x7f03026c, 0x7f0304f1
    };
    /**
     * Seven values led by 0x010100b3, the single value of styleableAttrSet002; the other six lie
     * between 0x7f0302d6 and 0x7f030314.
     */
    public static final int[] styleableAttrSet047 = new int[]{
            0x010100b3, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8,
            0x7f030309, 0x7f030313, 0x7f030314
    };
    /**
     * Eleven values; 0x7f030174 to 0x7f03017d at indices 1 to 9 skip only 0x7f03017a, which
     * appears at index 9 of styleableAttrSet001.
     */
    public static final int[] styleableAttrSet048 = new int[]{
            0x7f03003b, 0x7f030174, 0x7f030175, 0x7f030176,
            0x7f030177, 0x7f030178, 0x7f030179, 0x7f03017b,
            0x7f03017c, 0x7f03017d, 0x7f030371
    };
    /**
     * Eleven consecutive values, 0x7f0301aa to 0x7f0301b4: 0xb4 minus 0xaa is 10, plus one gives
     * 11.
     */
    public static final int[] styleableAttrSet049 = new int[]{
            0x7f0301aa, 0x7f0301ab, 0x7f0301ac, 0x7f0301ad,
            0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1,
            0x7f0301b2, 0x7f0301b3, 0x7f0301b4
    };
    public static final int[] styleableAttrSet050 = new int[]{
            0x7f030039, 0x7f03003a, 0x7f030053, 0x7f03012c,
            0x7f0301bd, 0x7f03021b, 0x7f0304d9, 0x7f030557
    };
    /**
     * Single value 0x7f0301ca, which recurs widely: it is index 12 of styleableAttrSet001, index 1
     * of styleableAttrSet052 and index 4 of styleableAttrSet054, among others.
     */
    public static final int[] styleableAttrSet051 = new int[]{
            0x7f0301ca
    };
    /**
     * Six values; 0x7f030227 and 0x7f0304ca at indices 3 and 4 both also appear in
     * styleableAttrSet054.
     */
    public static final int[] styleableAttrSet052 = new int[]{
            0x7f030128, 0x7f0301ca, 0x7f0301e8, 0x7f030227,
            0x7f0304ca, 0x7f0304cf
    };
    /**
     * Two values, 0x7f030057 then 0x7f030058; styleableAttrSet055 holds only the first, so the two
     * arrays agree at index 0 and differ in length.
     */
    public static final int[] styleableAttrSet053 = new int[]{
            0x7f030057, 0x7f030058
    };
    /**
     * Seventeen values opening with 0x0101000e, which also opens styleableAttrSet099,
     * styleableAttrSet135 and styleableAttrSet157 and is index 1 of styleableAttrSet100.
     */
    public static final int[] styleableAttrSet054 = new int[]{
            0x0101000e, 0x7f03004d, 0x7f03004e, 0x7f03006d,
            0x7f0301ca, 0x7f0301d6, 0x7f0301f0, 0x7f0301f1,
            0x7f030227, 0x7f030231, 0x7f030369, 0x7f0303d4,
            0x7f0303ec, 0x7f0304a7, 0x7f0304aa, 0x7f0304ca,
            0x7f030594
    };
    public static final int[] styleableAttrSet055 = new int[]{
            0x7f030057
    };
    public static final int[] styleableAttrSet056 = new int[]{
            0x7f030263, 0x7f03031e
    };
    /**
     * Seven consecutive values, 0x7f03020e to 0x7f030214, so index i holds 0x7f03020e + i.
     */
    public static final int[] styleableAttrSet057 = new int[]{
            0x7f03020e, 0x7f03020f, 0x7f030210, 0x7f030211,
            0x7f030212, 0x7f030213, 0x7f030214
    };
    /**
     * Ten values: five beginning 0x0101 at indices 0 to 4, then five beginning 0x7f03, of which
     * 0x7f030215 to 0x7f030217 are adjacent at indices 6 to 8.
     */
    public static final int[] styleableAttrSet058 = new int[]{
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f03020c, 0x7f030215, 0x7f030216,
            0x7f030217, 0x7f030592
    };
    public static final int[] styleableAttrSet059 = new int[]{
            0x01010109, 0x01010200, 0x7f030219
    };
    /**
     * Three values. styleableAttrSet061 is this array without its middle value, so 0x010100d1 is
     * index 2 here and index 1 there.
     */
    public static final int[] styleableAttrSet060 = new int[]{
            0x01010003, 0x010100d0, 0x010100d1
    };
    public static final int[] styleableAttrSet061 = new int[]{
            0x01010003, 0x010100d1
    };
    /**
     * Twelve values, each beginning 0x0101, ending with the consecutive 0x01010510 to 0x01010513
     * at indices 8 to 11.
     */
    public static final int[] styleableAttrSet062 = new int[]{
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] styleableAttrSet063 = new int[]{
            0x010101a5, 0x01010514
    };
    /**
     * Two values; styleableAttrSet082 holds the same pair after one extra leading value,
     * 0x7f030193, so each index there is one above the index here.
     */
    public static final int[] styleableAttrSet064 = new int[]{
            0x7f030197, 0x7f0301a7
    };
    /**
     * Fourteen values; 0x7f03023e to 0x7f030241 form a run at indices 5 to 8.
     */
    public static final int[] styleableAttrSet065 = new int[]{
            0x7f030032, 0x7f03006a, 0x7f03007e, 0x7f03015d,
            0x7f030171, 0x7f03023e, 0x7f03023f, 0x7f030240,
            0x7f030241, 0x7f0303ad, 0x7f0303ee, 0x7f0303ef,
            0x7f03048e, 0x7f03059f
    };
    /**
     * Four values, repeated in this order at indices 12 to 15 of styleableAttrSet024; the first
     * three also close styleableAttrSet022.
     */
    public static final int[] styleableAttrSet066 = new int[]{
            0x7f0303af, 0x7f0303b1, 0x7f0303b2, 0x7f0303b5
    };
    /**
     * Nineteen values. The ten from 0x0101031f to 0x01010328 are consecutive at indices 0 to 9;
     * styleableAttrSet162 starts one value later, at 0x01010320, so each shared value up to
     * 0x01010440 is one index lower there.
     */
    public static final int[] styleableAttrSet067 = new int[]{
            0x0101031f, 0x01010320, 0x01010321, 0x01010322,
            0x01010323, 0x01010324, 0x01010325, 0x01010326,
            0x01010327, 0x01010328, 0x010103fa, 0x01010440,
            0x7f030173, 0x7f03021a, 0x7f030394, 0x7f030396,
            0x7f030589, 0x7f03058b, 0x7f03058d
    };
    /**
     * Twenty-one values. It shares its first 16 with styleableAttrSet073 and differs only in the
     * tail: this array ends 0x7f0305a1 to 0x7f0305a5, that one 0x7f0305a0 to 0x7f0305a4, so
     * 0x7f0305a1 is index 16 here and index 17 there.
     */
    public static final int[] styleableAttrSet068 = new int[]{
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f030173, 0x7f03021a,
            0x7f030394, 0x7f030396, 0x7f03058b, 0x7f03058d,
            0x7f0305a1, 0x7f0305a2, 0x7f0305a3, 0x7f0305a4,
            0x7f0305a5
    };
    /**
     * Empty like styleableAttrSet004; it and the two empty arrays declared after it are three
     * separate objects, each of length 0.
     */
    public static final int[] styleableAttrSet069 = new int[]{}
            ;
    public static final int[] styleableAttrSet070 = new int[]{}
            ;
    public static final int[] styleableAttrSet071 = new int[]{}
            ;
    /**
     * Twelve values; 0x7f0303c0 to 0x7f0303c3 are consecutive at indices 6 to 9.
     */
    public static final int[] styleableAttrSet072 = new int[]{
            0x7f030173, 0x7f0301b8, 0x7f03021a, 0x7f03026a,
            0x7f030396, 0x7f0303be, 0x7f0303c0, 0x7f0303c1,
            0x7f0303c2, 0x7f0303c3, 0x7f0304d3, 0x7f03058b
    };
    /**
     * Twenty-one values matching styleableAttrSet068 at indices 0 to 15; the tails differ by one
     * step, as noted on that field.
     */
    public static final int[] styleableAttrSet073 = new int[]{
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f030173, 0x7f03021a,
            0x7f030394, 0x7f030396, 0x7f03058b, 0x7f03058d,
            0x7f0305a0, 0x7f0305a1, 0x7f0305a2, 0x7f0305a3,
            0x7f0305a4
    };
    /**
     * Thirteen values; 0x7f030396 to 0x7f030398 sit at indices 1 to 3, and 0x7f03059a to
     * 0x7f03059c close the array at indices 10 to 12.
     */
    public static final int[] styleableAttrSet074 = new int[]{
            0x7f03021a, 0x7f030396, 0x7f030397, 0x7f030398,
            0x7f0303a5, 0x7f0303a7, 0x7f0303a8, 0x7f03058f,
            0x7f030590, 0x7f030591, 0x7f03059a, 0x7f03059b,
            0x7f03059c
    };
    public static final int[] styleableAttrSet075 = new int[]{
            0x7f030198, 0x7f0301a0, 0x7f0301a6
    };
    /**
     * Seventy-five values. Only the first nine begin 0x0101; the long run starting at 0x7f0302db,
     * index 15, skips 0x7f0302fd, which does appear in styleableAttrSet117.
     */
    public static final int[] styleableAttrSet076 = new int[]{
            0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
            0x010103b6, 0x7f030054, 0x7f030055, 0x7f030056,
            0x7f0300ed, 0x7f03014a, 0x7f03014b, 0x7f0302db,
            0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302df,
            0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
            0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7,
            0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb,
            0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef,
            0x7f0302f0, 0x7f0302f1, 0x7f0302f2, 0x7f0302f3,
            0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7,
            0x7f0302f8, 0x7f0302f9, 0x7f0302fa, 0x7f0302fb,
            0x7f0302fc, 0x7f0302fe, 0x7f0302ff, 0x7f030300,
            0x7f030301, 0x7f030302, 0x7f030303, 0x7f030304,
            0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308,
            0x7f03030a, 0x7f03030b, 0x7f03030c, 0x7f03030d,
            0x7f03030e, 0x7f03030f, 0x7f030310, 0x7f030311,
            0x7f030312, 0x7f030315, 0x7f030319, 0x7f030368,
            0x7f03036c, 0x7f030372, 0x7f030376
    };
    public static final int[] styleableAttrSet077 = new int[]{
            0x7f030195
    };
    /**
     * Nine values; 0x010100c4 is index 1 here, though it is index 0 of styleableAttrSet040,
     * styleableAttrSet041, styleableAttrSet044, styleableAttrSet045 and styleableAttrSet076 and
     * the whole of styleableAttrSet167.
     */
    public static final int[] styleableAttrSet078 = new int[]{
            0x010100af, 0x010100c4, 0x01010126, 0x01010127,
            0x01010128, 0x7f03018f, 0x7f030191, 0x7f03036e,
            0x7f0304c9
    };
    /**
     * Four values led by 0x010100b3, the value of styleableAttrSet002, then 0x010100f4, 0x010100f5
     * and 0x01010181.
     */
    public static final int[] styleableAttrSet079 = new int[]{
            0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] styleableAttrSet080 = new int[]{
            0x7f030242, 0x7f030246
    };
    public static final int[] styleableAttrSet081 = new int[]{
            0x010102ac, 0x010102ad
    };
    /**
     * Three values; dropping 0x7f030193 at index 0 would leave exactly the contents of
     * styleableAttrSet064.
     */
    public static final int[] styleableAttrSet082 = new int[]{
            0x7f030193, 0x7f030197, 0x7f0301a7
    };
    /**
     * Seventeen consecutive values from 0x7f030332 to 0x7f030342: 0x342 minus 0x332 is 16, plus
     * one gives 17, so index i holds 0x7f030332 + i.
     */
    public static final int[] styleableAttrSet083 = new int[]{
            0x7f030332, 0x7f030333, 0x7f030334, 0x7f030335,
            0x7f030336, 0x7f030337, 0x7f030338, 0x7f030339,
            0x7f03033a, 0x7f03033b, 0x7f03033c, 0x7f03033d,
            0x7f03033e, 0x7f03033f, 0x7f030340, 0x7f030341,
            0x7f030342
    };
    /**
     * Four consecutive values, 0x7f030046 to 0x7f030049.
     */
    public static final int[] styleableAttrSet084 = new int[]{
            0x7f030046, 0x7f030047, 0x7f030048, 0x7f030049
    };
    /**
     * Five consecutive values, 0x7f030348 to 0x7f03034c.
     */
    public static final int[] styleableAttrSet085 = new int[]{
            0x7f030348, 0x7f030349, 0x7f03034a, 0x7f03034b,
            0x7f03034c
    };
    /**
     * Single value 0x01010220, which is index 0 of styleableAttrSet147 and index 2 of
     * styleableAttrSet124.
     */
    public static final int[] styleableAttrSet086 = new int[]{
            0x01010220
    };
    /**
     * Twenty-one values; indices 1 to 4 hold 0x010101b7 to 0x010101ba, the same four that open
     * styleableAttrSet090 at indices 0 to 3.
     */
    public static final int[] styleableAttrSet087 = new int[]{
            0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
            0x010101ba, 0x010101e5, 0x7f03004d, 0x7f03004e,
            0x7f030165, 0x7f0301ca, 0x7f030232, 0x7f030234,
            0x7f030235, 0x7f030236, 0x7f030238, 0x7f030239,
            0x7f0303ec, 0x7f0304a7, 0x7f0304aa, 0x7f0304f4,
            0x7f0304f5
    };
    public static final int[] styleableAttrSet088 = new int[]{
            0x7f0300ef, 0x7f030499, 0x7f0304d2
    };
    /**
     * Ten values; 0x7f03017e to 0x7f030181 fill indices 1 to 4 and 0x7f0305b0 to 0x7f0305b2 fill
     * indices 7 to 9.
     */
    public static final int[] styleableAttrSet089 = new int[]{
            0x0101020d, 0x7f03017e, 0x7f03017f, 0x7f030180,
            0x7f030181, 0x7f0303a2, 0x7f0303de, 0x7f0305b0,
            0x7f0305b1, 0x7f0305b2
    };
    /**
     * Ten values opening with the four that sit at indices 1 to 4 of styleableAttrSet087, so each
     * of them is one index lower here.
     */
    public static final int[] styleableAttrSet090 = new int[]{
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x7f030253, 0x7f03025c, 0x7f03025d, 0x7f030264,
            0x7f030265, 0x7f030269
    };
    /**
     * Twelve values; 0x7f0304ee at index 9 is the value that styleableAttrSet012 skips.
     */
    public static final int[] styleableAttrSet091 = new int[]{
            0x010101e5, 0x7f0300de, 0x7f0300f1, 0x7f0300f3,
            0x7f0300f4, 0x7f0300f5, 0x7f0303ec, 0x7f0304a7,
            0x7f0304aa, 0x7f0304ee, 0x7f0304f4, 0x7f0304f5
    };
    /**
     * Two values identical to styleableAttrSet093 but held in a separate array, so the fields are
     * equal by Arrays.equals and unequal by ==. Index 1, 0x7f030595, is also the sole value of
     * styleableAttrSet150.
     */
    public static final int[] styleableAttrSet092 = new int[]{
            0x7f03008a, 0x7f030595
    };
    /**
     * Same contents as styleableAttrSet092; a write into one of the two arrays leaves the other
     * unchanged.
     */
    public static final int[] styleableAttrSet093 = new int[]{
            0x7f03008a, 0x7f030595
    };
    /**
     * The pair 0x7f0304a7 and 0x7f0304aa, which recurs as adjacent elements in several larger
     * arrays, for example at indices 16 and 17 of styleableAttrSet024.
     */
    public static final int[] styleableAttrSet094 = new int[]{
            0x7f0304a7, 0x7f0304aa
    };
    /**
     * Three values that differ from styleableAttrSet096 only at index 0, 0x010104b6 here against
     * 0x01010034 there; indices 1 and 2 match.
     */
    public static final int[] styleableAttrSet095 = new int[]{
            0x010104b6, 0x0101057f, 0x7f03031d
    };
    public static final int[] styleableAttrSet096 = new int[]{
            0x01010034, 0x0101057f, 0x7f03031d
    };
    public static final int[] styleableAttrSet097 = new int[]{
            0x7f03011c, 0x7f03026b
    };
    public static final int[] styleableAttrSet098 = new int[]{
            0x7f03039d, 0x7f0304fb, 0x7f03056a
    };
    /**
     * Six values. styleableAttrSet100 holds the first five of these but not 0x010101e0, and its
     * leading 0x01010002 pushes each of the five later there, for example 0x010100d0 from index 1
     * to index 2.
     */
    public static final int[] styleableAttrSet099 = new int[]{
            0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
            0x010101df, 0x010101e0
    };
    /**
     * Twenty-three values; the first thirteen begin 0x0101, so 0x7f030013 is index 13.
     */
    public static final int[] styleableAttrSet100 = new int[]{
            0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
            0x01010194, 0x010101de, 0x010101df, 0x010101e1,
            0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
            0x0101026f, 0x7f030013, 0x7f030027, 0x7f030029,
            0x7f030031, 0x7f03014e, 0x7f030238, 0x7f030239,
            0x7f0303a4, 0x7f0304c7, 0x7f03057c
    };
    /**
     * Nine values; 0x0101012c to 0x01010131 run without a gap at indices 1 to 6.
     */
    public static final int[] styleableAttrSet101 = new int[]{
            0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
            0x0101012f, 0x01010130, 0x01010131, 0x7f0303d3,
            0x7f0304f8
    };
    /**
     * Six consecutive values, 0x7f030377 to 0x7f03037c.
     */
    public static final int[] styleableAttrSet102 = new int[]{
            0x7f030377, 0x7f030378, 0x7f030379, 0x7f03037a,
            0x7f03037b, 0x7f03037c
    };
    /**
     * Ten values, each beginning 0x7f03; 0x7f0303d7 to 0x7f0303d9 are adjacent at indices 6 to 8.
     */
    public static final int[] styleableAttrSet103 = new int[]{
            0x7f030033, 0x7f030034, 0x7f0301b8, 0x7f030393,
            0x7f030395, 0x7f0303be, 0x7f0303d7, 0x7f0303d8,
            0x7f0303d9, 0x7f03058b
    };
    /**
     * Eight consecutive values, 0x7f030389 to 0x7f030390: 0x390 minus 0x389 is 7, plus one gives
     * 8.
     */
    public static final int[] styleableAttrSet104 = new int[]{
            0x7f030389, 0x7f03038a, 0x7f03038b, 0x7f03038c,
            0x7f03038d, 0x7f03038e, 0x7f03038f, 0x7f030390
    };
    public static final int[] styleableAttrSet105 = new int[]{
            0x7f0303a6, 0x7f0303a9
    };
    /**
     * Twenty-five values; nine begin 0x0101, and 0x7f030540 to 0x7f030544 fill indices 12 to 16.
     */
    public static final int[] styleableAttrSet106 = new int[]{
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x010100af, 0x0101014f, 0x01010164, 0x010103ac,
            0x01010535, 0x7f03006b, 0x7f03006c, 0x7f03048f,
            0x7f030540, 0x7f030541, 0x7f030542, 0x7f030543,
            0x7f030544, 0x7f03054c, 0x7f03054d, 0x7f03054e,
            0x7f03054f, 0x7f030551, 0x7f030552, 0x7f030553,
            0x7f030554
    };
    public static final int[] styleableAttrSet107 = new int[]{
            0x7f030037, 0x7f030172, 0x7f0302d3, 0x7f03037d,
            0x7f030394, 0x7f0304cb
    };
    public static final int[] styleableAttrSet108 = new int[]{
            0x7f030182, 0x7f0302d4
    };
    /**
     * Three consecutive values, 0x7f030526 to 0x7f030528.
     */
    public static final int[] styleableAttrSet109 = new int[]{
            0x7f030526, 0x7f030527, 0x7f030528
    };
    /**
     * Eleven values; 0x7f030257 and 0x7f030258 at indices 3 and 4 and 0x7f030267 to 0x7f030269 at
     * indices 6 to 8 form short runs.
     */
    public static final int[] styleableAttrSet110 = new int[]{
            0x7f03004d, 0x7f0301ca, 0x7f030252, 0x7f030257,
            0x7f030258, 0x7f03025b, 0x7f030267, 0x7f030268,
            0x7f030269, 0x7f0302d0, 0x7f03036f
    };
    public static final int[] styleableAttrSet111 = new int[]{
            0x7f030220, 0x7f030370
    };
    /**
     * Twenty-three values; 0x7f030252 is index 5 here but index 2 in styleableAttrSet110, because
     * three 0x0101 values and two more 0x7f values come before it.
     */
    public static final int[] styleableAttrSet112 = new int[]{
            0x010100d4, 0x010100dd, 0x0101011f, 0x7f0301ca,
            0x7f030220, 0x7f030252, 0x7f030254, 0x7f030256,
            0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025c,
            0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260,
            0x7f030261, 0x7f030262, 0x7f030266, 0x7f030269,
            0x7f03036f, 0x7f0304a7, 0x7f0304aa
    };
    public static final int[] styleableAttrSet113 = new int[]{
            0x7f030119, 0x7f030525
    };
    /**
     * Nineteen values; 0x7f0304dd to 0x7f0304e1 fill indices 11 to 15 and 0x7f03057d to 0x7f03057f
     * close the array at 16 to 18.
     */
    public static final int[] styleableAttrSet114 = new int[]{
            0x7f03003c, 0x7f0301b5, 0x7f0301b6, 0x7f0301b7,
            0x7f03031c, 0x7f030364, 0x7f03036b, 0x7f030399,
            0x7f0303a1, 0x7f0303ab, 0x7f0303ed, 0x7f0304dd,
            0x7f0304de, 0x7f0304df, 0x7f0304e0, 0x7f0304e1,
            0x7f03057d, 0x7f03057e, 0x7f03057f
    };
    public static final int[] styleableAttrSet115 = new int[]{
            0x01010176, 0x010102c9, 0x7f0303ac
    };
    public static final int[] styleableAttrSet116 = new int[]{
            0x7f0304eb
    };
    /**
     * Five values; 0x7f0302fd at index 2 is the value missing from the long run in
     * styleableAttrSet076.
     */
    public static final int[] styleableAttrSet117 = new int[]{
            0x010100dc, 0x0101031f, 0x7f0302fd, 0x7f030394,
            0x7f03059d
    };
    public static final int[] styleableAttrSet118 = new int[]{
            0x7f03035f
    };
    public static final int[] styleableAttrSet119 = new int[]{
            0x7f030374, 0x7f030596
    };
    public static final int[] styleableAttrSet120 = new int[]{
            0x7f0303ae, 0x7f0303b4
    };
    /**
     * Twelve values; 0x7f0301f2 to 0x7f0301f6 fill indices 3 to 7.
     */
    public static final int[] styleableAttrSet121 = new int[]{
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0301f2,
            0x7f0301f3, 0x7f0301f4, 0x7f0301f5, 0x7f0301f6,
            0x7f0302d5, 0x7f0303eb, 0x7f0304d8, 0x7f0304e3
    };
    public static final int[] styleableAttrSet122 = new int[]{
            0x7f03024c
    };
    public static final int[] styleableAttrSet123 = new int[]{
            0x7f03005e
    };
    /**
     * Seventeen values; 0x01010220 at index 2 is the single value of styleableAttrSet086.
     */
    public static final int[] styleableAttrSet124 = new int[]{
            0x010100da, 0x0101011f, 0x01010220, 0x01010264,
            0x7f03011e, 0x7f030146, 0x7f030183, 0x7f03021d,
            0x7f03023a, 0x7f0302d2, 0x7f0303da, 0x7f0303db,
            0x7f030493, 0x7f030494, 0x7f0304f9, 0x7f030502,
            0x7f03059e
    };
    /**
     * Ten values from 0x7f030160 to 0x7f03016a, a span of eleven with 0x7f030165 left out, so from
     * index 5 on index i holds 0x7f030161 + i instead of 0x7f030160 + i.
     */
    public static final int[] styleableAttrSet125 = new int[]{
            0x7f030160, 0x7f030161, 0x7f030162, 0x7f030163,
            0x7f030164, 0x7f030166, 0x7f030167, 0x7f030168,
            0x7f030169, 0x7f03016a
    };
    /**
     * Twenty-six consecutive values, 0x7f0304ac to 0x7f0304c5: 0xc5 minus 0xac is 25, plus one
     * gives 26. styleableAttrSet132 holds the same values in a separate array.
     */
    public static final int[] styleableAttrSet126 = new int[]{
            0x7f0304ac, 0x7f0304ad, 0x7f0304ae, 0x7f0304af,
            0x7f0304b0, 0x7f0304b1, 0x7f0304b2, 0x7f0304b3,
            0x7f0304b4, 0x7f0304b5, 0x7f0304b6, 0x7f0304b7,
            0x7f0304b8, 0x7f0304b9, 0x7f0304ba, 0x7f0304bb,
            0x7f0304bc, 0x7f0304bd, 0x7f0304be, 0x7f0304bf,
            0x7f0304c0, 0x7f0304c1, 0x7f0304c2, 0x7f0304c3,
            0x7f0304c4, 0x7f0304c5
    };
    /**
     * Thirty-eight values: the eleven consecutive values 0x7f03049c to 0x7f0304a6, then the 26 of
     * styleableAttrSet126, then 0x7f0304cc. A value from styleableAttrSet126 at index i is
     * therefore at index i + 11 here, so 0x7f0304ac moves from 0 to 11. styleableAttrSet128 to
     * styleableAttrSet131 and styleableAttrSet133 repeat these contents, each in its own array.
     */
    public static final int[] styleableAttrSet127 = new int[]{
            0x7f03049c, 0x7f03049d, 0x7f03049e, 0x7f03049f,
            0x7f0304a0, 0x7f0304a1, 0x7f0304a2, 0x7f0304a3,
            0x7f0304a4, 0x7f0304a5, 0x7f0304a6, 0x7f0304ac,
            0x7f0304ad, 0x7f0304ae, 0x7f0304af, 0x7f0304b0,
            0x7f0304b1, 0x7f0304b2, 0x7f0304b3, 0x7f0304b4,
            0x7f0304b5, 0x7f0304b6, 0x7f0304b7, 0x7f0304b8,
            0x7f0304b9, 0x7f0304ba, 0x7f0304bb, 0x7f0304bc,
            0x7f0304bd, 0x7f0304be, 0x7f0304bf, 0x7f0304c0,
            0x7f0304c1, 0x7f0304c2, 0x7f0304c3, 0x7f0304c4,
            0x7f0304c5, 0x7f0304cc
    };
    /**
     * Same 38 values as styleableAttrSet127 in a separate array; Arrays.equals between the two is
     * true and == is false.
     */
    public static final int[] styleableAttrSet128 = new int[]{
            0x7f03049c, 0x7f03049d, 0x7f03049e, 0x7f03049f,
            0x7f0304a0, 0x7f0304a1, 0x7f0304a2, 0x7f0304a3,
            0x7f0304a4, 0x7f0304a5, 0x7f0304a6, 0x7f0304ac,
            0x7f0304ad, 0x7f0304ae, 0x7f0304af, 0x7f0304b0,
            0x7f0304b1, 0x7f0304b2, 0x7f0304b3, 0x7f0304b4,
            0x7f0304b5, 0x7f0304b6, 0x7f0304b7, 0x7f0304b8,
            0x7f0304b9, 0x7f0304ba, 0x7f0304bb, 0x7f0304bc,
            0x7f0304bd, 0x7f0304be, 0x7f0304bf, 0x7f0304c0,
            0x7f0304c1, 0x7f0304c2, 0x7f0304c3, 0x7f0304c4,
            0x7f0304c5, 0x7f0304cc
    };
    public static final int[] styleableAttrSet129 = new int[]{
            0x7f03049c, 0x7f03049d, 0x7f03049e, 0x7f03049f,
            0x7f0304a0, 0x7f0304a1, 0x7f0304a2, 0x7f0304a3,
            0x7f0304a4, 0x7f0304a5, 0x7f0304a6, 0x7f0304ac,
            0x7f0304ad, 0x7f0304ae, 0x7f0304af, 0x7f0304b0,
            0x7f0304b1, 0x7f0304b2, 0x7f0304b3, 0x7f0304b4,
            0x7f0304b5, 0x7f0304b6, 0x7f0304b7, 0x7f0304b8,
            0x7f0304b9, 0x7f0304ba, 0x7f0304bb, 0x7f0304bc,
            0x7f0304bd, 0x7f0304be, 0x7f0304bf, 0x7f0304c0,
            0x7f0304c1, 0x7f0304c2, 0x7f0304c3, 0x7f0304c4,
            0x7f0304c5, 0x7f0304cc
    };
    public static final int[] styleableAttrSet130 = new int[]{
            0x7f03049c, 0x7f03049d, 0x7f03049e, 0x7f03049f,
            0x7f0304a0, 0x7f0304a1, 0x7f0304a2, 0x7f0304a3,
            0x7f0304a4, 0x7f0304a5, 0x7f0304a6, 0x7f0304ac,
            0x7f0304ad, 0x7f0304ae, 0x7f0304af, 0x7f0304b0,
            0x7f0304b1, 0x7f0304b2, 0x7f0304b3, 0x7f0304b4,
            0x7f0304b5, 0x7f0304b6, 0x7f0304b7, 0x7f0304b8,
            0x7f0304b9, 0x7f0304ba, 0x7f0304bb, 0x7f0304bc,
            0x7f0304bd, 0x7f0304be, 0x7f0304bf, 0x7f0304c0,
            0x7f0304c1, 0x7f0304c2, 0x7f0304c3, 0x7f0304c4,
            0x7f0304c5, 0x7f0304cc
    };
    public static final int[] styleableAttrSet131 = new int[]{
            0x7f03049c, 0x7f03049d, 0x7f03049e, 0x7f03049f,
            0x7f0304a0, 0x7f0304a1, 0x7f0304a2, 0x7f0304a3,
            0x7f0304a4, 0x7f0304a5, 0x7f0304a6, 0x7f0304ac,
            0x7f0304ad, 0x7f0304ae, 0x7f0304af, 0x7f0304b0,
            0x7f0304b1, 0x7f0304b2, 0x7f0304b3, 0x7f0304b4,
            0x7f0304b5, 0x7f0304b6, 0x7f0304b7, 0x7f0304b8,
            0x7f0304b9, 0x7f0304ba, 0x7f0304bb, 0x7f0304bc,
            0x7f0304bd, 0x7f0304be, 0x7f0304bf, 0x7f0304c0,
            0x7f0304c1, 0x7f0304c2, 0x7f0304c3, 0x7f0304c4,
            0x7f0304c5, 0x7f0304cc
    };
    /**
     * Same 26 values as styleableAttrSet126 in a separate array, and the same as
     * styleableAttrSet127 with its first eleven values and its last value removed.
     */
    public static final int[] styleableAttrSet132 = new int[]{
            0x7f0304ac, 0x7f0304ad, 0x7f0304ae, 0x7f0304af,
            0x7f0304b0, 0x7f0304b1, 0x7f0304b2, 0x7f0304b3,
            0x7f0304b4, 0x7f0304b5, 0x7f0304b6, 0x7f0304b7,
            0x7f0304b8, 0x7f0304b9, 0x7f0304ba, 0x7f0304bb,
            0x7f0304bc, 0x7f0304bd, 0x7f0304be, 0x7f0304bf,
            0x7f0304c0, 0x7f0304c1, 0x7f0304c2, 0x7f0304c3,
            0x7f0304c4, 0x7f0304c5
    };
    public static final int[] styleableAttrSet133 = new int[]{
            0x7f03049c, 0x7f03049d, 0x7f03049e, 0x7f03049f,
            0x7f0304a0, 0x7f0304a1, 0x7f0304a2, 0x7f0304a3,
            0x7f0304a4, 0x7f0304a5, 0x7f0304a6, 0x7f0304ac,
            0x7f0304ad, 0x7f0304ae, 0x7f0304af, 0x7f0304b0,
            0x7f0304b1, 0x7f0304b2, 0x7f0304b3, 0x7f0304b4,
            0x7f0304b5, 0x7f0304b6, 0x7f0304b7, 0x7f0304b8,
            0x7f0304b9, 0x7f0304ba, 0x7f0304bb, 0x7f0304bc,
            0x7f0304bd, 0x7f0304be, 0x7f0304bf, 0x7f0304c0,
            0x7f0304c1, 0x7f0304c2, 0x7f0304c3, 0x7f0304c4,
            0x7f0304c5, 0x7f0304cc
    };
    /**
     * Eleven values opening with the unbroken run 0x7f030155 to 0x7f03015b at indices 0 to 6, of
     * which styleableAttrSet027 keeps five; the last four match the closing four of
     * styleableAttrSet087.
     */
    public static final int[] styleableAttrSet134 = new int[]{
            0x7f030155, 0x7f030156, 0x7f030157, 0x7f030158,
            0x7f030159, 0x7f03015a, 0x7f03015b, 0x7f0304a7,
            0x7f0304aa, 0x7f0304f4, 0x7f0304f5
    };
    /**
     * Twenty-two values; five begin 0x0101, and 0x7f030558 to 0x7f03055c fill indices 9 to 13.
     */
    public static final int[] styleableAttrSet135 = new int[]{
            0x0101000e, 0x01010024, 0x01010146, 0x010102de,
            0x010102df, 0x7f03021e, 0x7f03021f, 0x7f0302ce,
            0x7f0302cf, 0x7f030558, 0x7f030559, 0x7f03055a,
            0x7f03055b, 0x7f03055c, 0x7f030560, 0x7f030561,
            0x7f030562, 0x7f030566, 0x7f030581, 0x7f030582,
            0x7f030583, 0x7f030585
    };
    public static final int[] styleableAttrSet136 = new int[]{
            0x7f030142, 0x7f030143, 0x7f030144, 0x7f030145,
            0x7f0301c6, 0x7f0304f7
    };
    /**
     * Three consecutive values, 0x7f0304d5 to 0x7f0304d7.
     */
    public static final int[] styleableAttrSet137 = new int[]{
            0x7f0304d5, 0x7f0304d6, 0x7f0304d7
    };
    public static final int[] styleableAttrSet138 = new int[]{
            0x0101011f, 0x7f030028, 0x7f030035, 0x7f03004a,
            0x7f03004d, 0x7f03004e, 0x7f0301ca, 0x7f030365
    };
    public static final int[] styleableAttrSet139 = new int[]{
            0x7f030004, 0x7f030005
    };
    public static final int[] styleableAttrSet140 = new int[]{
            0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
            0x7f0303ce
    };
    /**
     * Two values; 0x7f03014c at index 1 is index 0 of styleableAttrSet164.
     */
    public static final int[] styleableAttrSet141 = new int[]{
            0x010100d0, 0x7f03014c
    };
    /**
     * Equal in content and order to styleableAttrSet008 but a separate array, so a write to one is
     * not seen through the other.
     */
    public static final int[] styleableAttrSet142 = new int[]{
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
    };
    public static final int[] styleableAttrSet143 = new int[]{
            0x01010199
    };
    public static final int[] styleableAttrSet144 = new int[]{
            0x7f030184
    };
    public static final int[] styleableAttrSet145 = new int[]{
            0x7f03024b, 0x7f0304f6
    };
    /**
     * Twenty-seven values that interleave with styleableAttrSet147: none of the values here
     * appears there, and together the two arrays hold every value from 0x7f0303f0 to 0x7f03048d
     * with no gap, 158 in all, 27 here plus the 131 beginning 0x7f there.
     */
    public static final int[] styleableAttrSet146 = new int[]{
            0x7f03040d, 0x7f03040e, 0x7f03040f, 0x7f030410,
            0x7f030411, 0x7f03041e, 0x7f03041f, 0x7f030420,
            0x7f030421, 0x7f030422, 0x7f030423, 0x7f030424,
            0x7f030425, 0x7f030426, 0x7f030427, 0x7f030468,
            0x7f030469, 0x7f03046a, 0x7f030477, 0x7f030478,
            0x7f030479, 0x7f03047a, 0x7f03047b, 0x7f03047c,
            0x7f03047d, 0x7f03047e, 0x7f03048c
    };
    /**
     * A hundred and thirty-three values, the most of any array in the class: two 0x0101 values at
     * indices 0 and 1, then 131 values starting at 0x7f0303f0. Its runs break where
     * styleableAttrSet146 fills in; for example 0x7f03040c at index 30 is followed by 0x7f030412
     * at index 31, the values between being in styleableAttrSet146.
     */
    public static final int[] styleableAttrSet147 = new int[]{
            0x01010220, 0x01010264, 0x7f0303f0, 0x7f0303f1,
            0x7f0303f2, 0x7f0303f3, 0x7f0303f4, 0x7f0303f5,
            0x7f0303f6, 0x7f0303f7, 0x7f0303f8, 0x7f0303f9,
            0x7f0303fa, 0x7f0303fb, 0x7f0303fc, 0x7f0303fd,
            0x7f0303fe, 0x7f0303ff, 0x7f030400, 0x7f030401,
            0x7f030402, 0x7f030403, 0x7f030404, 0x7f030405,
            0x7f030406, 0x7f030407, 0x7f030408, 0x7f030409,
            0x7f03040a, 0x7f03040b, 0x7f03040c, 0x7f030412,
            0x7f030413, 0x7f030414, 0x7f030415, 0x7f030416,
            0x7f030417, 0x7f030418, 0x7f030419, 0x7f03041a,
            0x7f03041b, 0x7f03041c, 0x7f03041d, 0x7f030428,
            0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c,
            0x7f03042d, 0x7f03042e, 0x7f03042f, 0x7f030430,
            0x7f030431, 0x7f030432, 0x7f030433, 0x7f030434,
            0x7f030435, 0x7f030436, 0x7f030437, 0x7f030438,
            0x7f030439, 0x7f03043a, 0x7f03043b, 0x7f03043c,
            0x7f03043d, 0x7f03043e, 0x7f03043f, 0x7f030440,
            0x7f030441, 0x7f030442, 0x7f030443, 0x7f030444,
            0x7f030445, 0x7f030446, 0x7f030447, 0x7f030448,
            0x7f030449, 0x7f03044a, 0x7f03044b, 0x7f03044c,
            0x7f03044d, 0x7f03044e, 0x7f03044f, 0x7f030450,
            0x7f030451, 0x7f030452, 0x7f030453, 0x7f030454,
            0x7f030455, 0x7f030456, 0x7f030457, 0x7f030458,
            0x7f030459, 0x7f03045a, 0x7f03045b, 0x7f03045c,
            0x7f03045d, 0x7f03045e, 0x7f03045f, 0x7f030460,
            0x7f030461, 0x7f030462, 0x7f030463, 0x7f030464,
            0x7f030465, 0x7f030466, 0x7f030467, 0x7f03046b,
            0x7f03046c, 0x7f03046d, 0x7f03046e, 0x7f03046f,
            0x7f030470, 0x7f030471, 0x7f030472, 0x7f030473,
            0x7f030474, 0x7f030475, 0x7f030476, 0x7f03047f,
            0x7f030480, 0x7f030481, 0x7f030482, 0x7f030483,
            0x7f030484, 0x7f030485, 0x7f030486, 0x7f030487,
            0x7f030488, 0x7f030489, 0x7f03048a, 0x7f03048b,
            0x7f03048d
    };
    public static final int[] styleableAttrSet148 = new int[]{
            0x7f030503
    };
    /**
     * Fourteen values; 0x01010142 at index 2 also leads styleableAttrSet015, and 0x7f03055d to
     * 0x7f03055f fill indices 8 to 10.
     */
    public static final int[] styleableAttrSet149 = new int[]{
            0x01010124, 0x01010125, 0x01010142, 0x7f0304cd,
            0x7f0304dc, 0x7f030504, 0x7f030505, 0x7f030507,
            0x7f03055d, 0x7f03055e, 0x7f03055f, 0x7f030580,
            0x7f030587, 0x7f030588
    };
    public static final int[] styleableAttrSet150 = new int[]{
            0x7f030595
    };
    public static final int[] styleableAttrSet151 = new int[]{
            0x7f030508, 0x7f030509
    };
    /**
     * Three values; 0x010100f2 at index 1 is also index 1 of styleableAttrSet168 and index 0 of
     * styleableAttrSet007.
     */
    public static final int[] styleableAttrSet152 = new int[]{
            0x01010002, 0x010100f2, 0x0101014f
    };
    /**
     * Twenty-six values from 0x7f03050a to 0x7f030524, a span of 27 with 0x7f030521 missing, so
     * 0x7f030522 is index 23 rather than 24.
     */
    public static final int[] styleableAttrSet153 = new int[]{
            0x7f03050a, 0x7f03050b, 0x7f03050c, 0x7f03050d,
            0x7f03050e, 0x7f03050f, 0x7f030510, 0x7f030511,
            0x7f030512, 0x7f030513, 0x7f030514, 0x7f030515,
            0x7f030516, 0x7f030517, 0x7f030518, 0x7f030519,
            0x7f03051a, 0x7f03051b, 0x7f03051c, 0x7f03051d,
            0x7f03051e, 0x7f03051f, 0x7f030520, 0x7f030522,
            0x7f030523, 0x7f030524
    };
    /**
     * Sixteen values; the last four, at indices 12 to 15, match indices 15, 16, 19 and 20 of
     * styleableAttrSet017.
     */
    public static final int[] styleableAttrSet154 = new int[]{
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
            0x01010163, 0x01010164, 0x010103ac, 0x01010585,
            0x7f03020d, 0x7f030216, 0x7f030529, 0x7f03054b
    };
    /**
     * Fourteen values; nine begin 0x0101, then 0x7f03006b and 0x7f03006c, which also sit at
     * indices 9 and 10 of styleableAttrSet106.
     */
    public static final int[] styleableAttrSet155 = new int[]{
            0x01010095, 0x01010096, 0x01010097, 0x0101014f,
            0x01010161, 0x01010162, 0x01010163, 0x01010164,
            0x010103ac, 0x7f03006b, 0x7f03006c, 0x7f030548,
            0x7f03054c, 0x7f03054d
    };
    public static final int[] styleableAttrSet156 = new int[]{
            0x7f030549
    };
    /**
     * Sixty-five values. After five 0x0101 values, 0x7f030073 to 0x7f03007d fill indices 5 to 15
     * without a gap, eleven values in all.
     */
    public static final int[] styleableAttrSet157 = new int[]{
            0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
            0x01010150, 0x7f030073, 0x7f030074, 0x7f030075,
            0x7f030076, 0x7f030077, 0x7f030078, 0x7f030079,
            0x7f03007a, 0x7f03007b, 0x7f03007c, 0x7f03007d,
            0x7f03016b, 0x7f03016c, 0x7f03016d, 0x7f03016e,
            0x7f03016f, 0x7f030170, 0x7f0301ce, 0x7f0301cf,
            0x7f0301d0, 0x7f0301d1, 0x7f0301d2, 0x7f0301d3,
            0x7f0301d7, 0x7f0301d8, 0x7f0301d9, 0x7f0301da,
            0x7f0301db, 0x7f0301dc, 0x7f0301dd, 0x7f0301e0,
            0x7f030222, 0x7f030223, 0x7f030224, 0x7f030225,
            0x7f03022a, 0x7f03022b, 0x7f03022c, 0x7f03022d,
            0x7f0303b9, 0x7f0303ba, 0x7f0303bb, 0x7f0303bc,
            0x7f0303bd, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9,
            0x7f0303d0, 0x7f0303d1, 0x7f0303d2, 0x7f0304a7,
            0x7f0304aa, 0x7f0304e6, 0x7f0304e7, 0x7f0304e8,
            0x7f0304e9, 0x7f0304ea, 0x7f0304ff, 0x7f030500,
            0x7f030501
    };
    /**
     * Three values led by 0x01010034, with 0x7f0301d4 and 0x7f0301d5 adjacent after it.
     */
    public static final int[] styleableAttrSet158 = new int[]{
            0x01010034, 0x7f0301d4, 0x7f0301d5
    };
    public static final int[] styleableAttrSet159 = new int[]{
            0x7f03019d, 0x7f03019e, 0x7f0301a3, 0x7f0301a4,
            0x7f0301a5, 0x7f0301a7, 0x7f0301a8, 0x7f0301a9
    };
    /**
     * Thirty values; 0x7f03014f to 0x7f030154 at indices 5 to 10 are also indices 3 to 8 of
     * styleableAttrSet001.
     */
    public static final int[] styleableAttrSet160 = new int[]{
            0x010100af, 0x01010140, 0x7f030085, 0x7f030126,
            0x7f030127, 0x7f03014f, 0x7f030150, 0x7f030151,
            0x7f030152, 0x7f030153, 0x7f030154, 0x7f03032f,
            0x7f030330, 0x7f030366, 0x7f03036f, 0x7f03039b,
            0x7f03039c, 0x7f0303ce, 0x7f0304fa, 0x7f0304fc,
            0x7f0304fd, 0x7f030569, 0x7f03056d, 0x7f03056e,
            0x7f03056f, 0x7f030570, 0x7f030571, 0x7f030572,
            0x7f030573, 0x7f030574
    };
    public static final int[] styleableAttrSet161 = new int[]{
            0x01010034, 0x010100d5, 0x010100f6, 0x0101013f,
            0x01010140, 0x0101014f, 0x7f03004d
    };
    /**
     * Twelve values; the first eleven are shared with styleableAttrSet067, and each sits one index
     * lower here because that array starts with 0x0101031f.
     */
    public static final int[] styleableAttrSet162 = new int[]{
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440, 0x7f030589
    };
    /**
     * Eleven values; 0x7f03058a at index 9 also appears in styleableAttrSet169, and 0x7f03058c
     * closes the array at index 10.
     */
    public static final int[] styleableAttrSet163 = new int[]{
            0x010100d0, 0x7f030043, 0x7f030148, 0x7f030149,
            0x7f0301c6, 0x7f0302d4, 0x7f030391, 0x7f0303be,
            0x7f0304e4, 0x7f03058a, 0x7f03058c
    };
    /**
     * Five values; 0x7f0303e7 to 0x7f0303ea run without a gap at indices 1 to 4.
     */
    public static final int[] styleableAttrSet164 = new int[]{
            0x7f03014c, 0x7f0303e7, 0x7f0303e8, 0x7f0303e9,
            0x7f0303ea
    };
    /**
     * Five values; 0x01010000 at index 0 is the lowest value held by any array in the class.
     */
    public static final int[] styleableAttrSet165 = new int[]{
            0x01010000, 0x010100da, 0x7f0303b0, 0x7f0303b3,
            0x7f030555
    };
    public static final int[] styleableAttrSet166 = new int[]{
            0x010100d4, 0x7f03004d, 0x7f03004e
    };
    public static final int[] styleableAttrSet167 = new int[]{
            0x010100c4
    };
    public static final int[] styleableAttrSet168 = new int[]{
            0x010100d0, 0x010100f2, 0x010100f3
    };
    /**
     * Fifteen values; 0x7f030001 and 0x7f030002 at indices 1 and 2 come right after the single
     * 0x0101 value.
     */
    public static final int[] styleableAttrSet169 = new int[]{
            0x010100d0, 0x7f030001, 0x7f030002, 0x7f030118,
            0x7f0301c6, 0x7f03023b, 0x7f03023c, 0x7f030391,
            0x7f030396, 0x7f0303aa, 0x7f0303be, 0x7f03049b,
            0x7f03058a, 0x7f030593, 0x7f030599
    };
    public static final int[] styleableAttrSet170 = new int[]{
            0x7f030194, 0x7f030196, 0x7f030199, 0x7f03019a,
            0x7f03019b, 0x7f03019c, 0x7f03019f, 0x7f0301a1,
            0x7f0301a2
    };
    /**
     * Eight values; 0x7f030343 to 0x7f030347 close it at indices 3 to 7, directly after the run of
     * styleableAttrSet083, which ends at 0x7f030342.
     */
    public static final int[] styleableAttrSet171 = new int[]{
            0x7f03024d, 0x7f030250, 0x7f030251, 0x7f030343,
            0x7f030344, 0x7f030345, 0x7f030346, 0x7f030347
    };
    public static final int[] styleableAttrSet172 = new int[]{
            0x7f030185, 0x7f03036d, 0x7f0303dd
    };
    public static final int[] styleableAttrSet173 = new int[]{
            0x7f030147
    };
    /**
     * Three values. Together with the thirteen arrays that follow, through styleableAttrSet187, it
     * splits the 97 values from 0x7f03026d to 0x7f0302cd into disjoint pieces: each value of that
     * range is in exactly one of these fourteen arrays, and their lengths, 3, 5, 7, 2, 4, 4, 3,
     * 10, 17, 8, 8, 19, 1 and 6, add up to 97.
     */
    public static final int[] styleableAttrSet174 = new int[]{
            0x7f0302a0, 0x7f0302a7, 0x7f0302cd
    };
    /**
     * Five values: 0x7f030285 to 0x7f030288 at indices 0 to 3, then 0x7f03029c.
     */
    public static final int[] styleableAttrSet175 = new int[]{
            0x7f030285, 0x7f030286, 0x7f030287, 0x7f030288,
            0x7f03029c
    };
    public static final int[] styleableAttrSet176 = new int[]{
            0x7f030281, 0x7f03028e, 0x7f03028f, 0x7f030290,
            0x7f030291, 0x7f030292, 0x7f0302a1
    };
    public static final int[] styleableAttrSet177 = new int[]{
            0x7f03029d, 0x7f0302cc
    };
    public static final int[] styleableAttrSet178 = new int[]{
            0x7f030282, 0x7f03029a, 0x7f0302a4, 0x7f0302c9
    };
    public static final int[] styleableAttrSet179 = new int[]{
            0x7f030299, 0x7f0302a8, 0x7f0302b1, 0x7f0302b2
    };
    public static final int[] styleableAttrSet180 = new int[]{
            0x7f030284, 0x7f0302a2, 0x7f0302a3
    };
    public static final int[] styleableAttrSet181 = new int[]{
            0x7f030283, 0x7f030293, 0x7f0302aa, 0x7f0302ab,
            0x7f0302ac, 0x7f0302ad, 0x7f0302ae, 0x7f0302af,
            0x7f0302b0, 0x7f0302ca
    };
    /**
     * Seventeen values; 0x7f0302b6 to 0x7f0302c4 fill indices 0 to 14, then come 0x7f0302c6 and
     * 0x7f0302c7, with 0x7f0302c5 held by styleableAttrSet184 instead.
     */
    public static final int[] styleableAttrSet182 = new int[]{
            0x7f0302b6, 0x7f0302b7, 0x7f0302b8, 0x7f0302b9,
            0x7f0302ba, 0x7f0302bb, 0x7f0302bc, 0x7f0302bd,
            0x7f0302be, 0x7f0302bf, 0x7f0302c0, 0x7f0302c1,
            0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c6,
            0x7f0302c7
    };
    public static final int[] styleableAttrSet183 = new int[]{
            0x7f030295, 0x7f030296, 0x7f030297, 0x7f03029e,
            0x7f03029f, 0x7f0302a5, 0x7f0302a6, 0x7f0302a9
    };
    public static final int[] styleableAttrSet184 = new int[]{
            0x7f030280, 0x7f03029b, 0x7f0302b3, 0x7f0302b4,
            0x7f0302b5, 0x7f0302c5, 0x7f0302c8, 0x7f0302cb
    };
    /**
     * Nineteen consecutive values, 0x7f03026d to 0x7f03027f, the lowest block of the range split
     * among styleableAttrSet174 to styleableAttrSet187; index i holds 0x7f03026d + i.
     */
    public static final int[] styleableAttrSet185 = new int[]{
            0x7f03026d, 0x7f03026e, 0x7f03026f, 0x7f030270,
            0x7f030271, 0x7f030272, 0x7f030273, 0x7f030274,
            0x7f030275, 0x7f030276, 0x7f030277, 0x7f030278,
            0x7f030279, 0x7f03027a, 0x7f03027b, 0x7f03027c,
            0x7f03027d, 0x7f03027e, 0x7f03027f
    };
    /**
     * Single value 0x7f030298, which no other array in that split range holds.
     */
    public static final int[] styleableAttrSet186 = new int[]{
            0x7f030298
    };
    /**
     * Six values: 0x7f030289 to 0x7f03028d at indices 0 to 4 and 0x7f030294 at index 5, none of
     * them present in the other arrays of that range.
     */
    public static final int[] styleableAttrSet187 = new int[]{
            0x7f030289, 0x7f03028a, 0x7f03028b, 0x7f03028c,
            0x7f03028d, 0x7f030294
    };

}
