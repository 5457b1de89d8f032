/*
 * Turns a text message into letters of a barcode font that draw an Aztec symbol, or several
 * symbols side by side with a structured-append header. fontEncode can first expand tilde escapes,
 * then hands the text to encodeData, which runs a fixed pipeline. optimizeSegments finds the
 * cheapest sequence of character modes and computeLayout sizes the symbol from its bit count.
 * buildCodewords replays that sequence into bit-stuffed codewords, computeCheckWords appends
 * Reed-Solomon check words, and drawSymbol paints finder, mode message and data into a packed byte
 * image. fontEncode unpacks the image and maps each four-row column slice to a letter from A to P.
 * The methods pass their working state through instance fields, so they depend on this call order.
 */
package com.pelleren.libs.widget.barcode.fontencoder.aztec;

import java.io.Serializable;

/**
 * Aztec font encoder. Computes the text that draws an Aztec symbol with a
 * barcode font: every character stands for four vertically stacked modules
 * of one column.
 */
public class AztecEncoder implements Serializable
{

    protected static final boolean DemoVersion = true;

    /**
     * Text being encoded: fontEncode overwrites it with the prepared input, nextInputToken reads
     * it through inputIndex, and the rune branch of drawSymbol parses it as a number.
     */
    private String msg = "Sample Vendor Ltd.";
    /**
     * When nonzero, nextInputToken treats an ESC character (27) as the start of an escape sequence
     * instead of a plain character.
     */
    private int flags = 0;

    /**
     * Size selector read by computeLayout: 0 picks layers with a fixed margin, 1 to 99 is a
     * check-bit percentage, 101 to 104 forces that many compact layers, 201 to 232 that many
     * full-range layers, and 300 a rune; encodeData may raise it while searching and restores it
     * before returning.
     */
    public int ecl = 0;
    /**
     * Sets the reader-initialization bit in the mode message and limits the layer counts
     * computeLayout accepts.
     */
    public boolean readerInit = false;
    /**
     * Number of symbols placed side by side in one image; above 1 every symbol gets a
     * structured-append header.
     */
    public int numOfSym = 1;

    /**
     * Optional text written between spaces into every symbol's structured-append header;
     * encodeData refuses more than 45 characters when several symbols are used.
     */
    public String msgApp = "";

    /**
     * Mode pattern from optimizeSegments, read by nextToken: mode letters and decimal run lengths,
     * ended by a zero char; optimizeSegments rejects patterns longer than 2044 chars so the
     * terminator always fits.
     */
    private char bpat[] = new char[2048];
    /**
     * 1 for a full-range symbol (finder of radius 7, reference grid, 40-bit mode message), 0 for
     * compact.
     */
    private int core = 0;
    /**
     * Module coordinates of the current symbol's centre; setModule adds offsets to them, and
     * encodeData moves centerx right by rows + 1 for each further symbol.
     */
    private int centery = 0;
    private int centerx = 0;
    /**
     * Number of two-module-wide data layers around the finder; 0 means a rune.
     */
    private int nlayers = 0;
    /**
     * Capacity, in bits after computeLayout and in codewords once encodeData divides it by the
     * codeword size.
     */
    private int nwords = 0;
    /**
     * Message size: bits after optimizeSegments, per-symbol bits after computeLayout, count of
     * complete data codewords after buildCodewords; drawSymbol reuses it for the mode message.
     */
    private int ndata = 0;
    /**
     * Codewords left for error checking after buildCodewords; fewer than 2 means the data does not
     * fit.
     */
    private int ncheck = 0;
    /**
     * Field size 2^b for b-bit codewords; appendBits uses it for bit stuffing and
     * computeCheckWords for the arithmetic.
     */
    private int gfield = 0;
    /**
     * Value XORed into antilog entries that reach gfield while computeCheckWords builds its
     * tables.
     */
    private int ppoly = 0;
    /**
     * Codewords: data from index 0 up to ndata, then check words; during buildCodewords the open
     * codeword carries a leading sentinel 1 bit.
     */
    private int word[] = new int[1664 + 1];

    /**
     * Read position in msg; optimizeSegments rewinds it so buildCodewords replays the same
     * characters, and buildCodewords leaves it after the symbol's last character for the next
     * symbol.
     */
    private int inputIndex = 0;
    /**
     * Zero-terminated structured-append header that nextInputToken returns before the message:
     * space, msgApp, space, then a two-letter symbol label.
     */
    private char appendBuffer[] = new char[50];
    private int appendIndex = 0;
    /**
     * Bit limit for each symbol except the last when the message is split across several symbols.
     */
    private int symmax = 0;
    /**
     * Mode a binary run returns to in optimizeSegments: upper, lower or mixed when the run started
     * there, else upper.
     */
    private int backto;

    /**
     * Image size in modules; cols spans every symbol plus one blank column between neighbours.
     */
    private int cols = 0;
    private int rows = 0;
    /**
     * For each mode (0 upper, 1 lower, 2 mixed, 3 punct, 4 digit, 5 binary), the fewest bits found
     * so far for the input read so far ending in that mode; 30000 marks a mode not reached.
     */
    private int len[] = new int[6];
    /**
     * Costs of the step being built while one more token is added; copied into len when the step
     * is committed.
     */
    private int flen[] = new int[6];
    /**
     * Characters appended to each mode's path since its last mode letter, not yet written out as a
     * run length.
     */
    private int ndat[] = new int[6];
    private int fndat[] = new int[6];
    /**
     * Pattern string of each mode's cheapest path, in the format nextToken reads.
     */
    private String segmentPatterns[] = new String[6];
    private String fpat[] = new String[6];
    /**
     * Codeword index and bit mask shared by placeBitForward and placeBitBackward while drawSymbol
     * walks module positions.
     */
    private int idx = 0;
    private int bitMask = 0;
    /**
     * Read position in bpat for nextToken.
     */
    private int patternIndex = 0;
    /**
     * Discrete log and antilog tables of the current field, rebuilt on every computeCheckWords
     * call.
     */
    private int log[] = new int[5000];
    private int alog[] = new int[5000];

    protected int currentX = 0;
    protected int currentY = 0;

    private int bitmap[][];
    private int extraHeight = 0;

    public int dotPixels = 0;

    public int leftMargin = 0;

    public int topMargin = 0;

    /**
     * When true, fontEncode passes the text through decodeTilde before encoding.
     */
    public boolean applyTilde = false;

    public boolean reBuild = true;

    private String internalCode = "";

    public int getNumberOfSymbols()
    {
        return numOfSym;
    }

    public void setNumberOfSymbols(int val)
    {
        if (val < 1)
            numOfSym = 1;
        else
            numOfSym = val;
        // Every setter marks reBuild, which fontEncode clears when it starts an encode.
        reBuild = true;
    }

    public int getErrorCorrectionLevel()
    {
        return ecl;
    }

    public void setErrorCorrectionLevel(int val)
    {
        // Values outside 0 to 99 are clamped, so the codes above 99 that computeLayout reads can
        // only be set through the public ecl field.
        if (val <= 0)
            ecl = 0;
        else if (val > 99)
            ecl = 99;
        else
            ecl = val;
        reBuild = true;
    }

    public String getMessageAppend()
    {
        return msgApp;
    }

    public void setMessageAppend(String val)
    {
        msgApp = val;
        reBuild = true;
    }

    public boolean getReaderInitialization()
    {
        return readerInit;
    }

    public void setReaderInitialization(boolean val)
    {
        readerInit = val;
        reBuild = true;
    }

    public void setApplyTilde(boolean value)
    {
        applyTilde = value;
        reBuild = true;
    }

    public boolean getApplyTilde()
    {
        return applyTilde;
    }

    /**
     * Returns one text line per band of four module rows: a space, one letter per module column, a
     * space and CR LF; returns "NO DATA" when no symbol can be built.
     */
    public String fontEncode(String importedData)
    {
        // Every input is prefixed with the line "DEMO" and CR LF, so the encoded text always
        // starts with it; nextInputToken later reads that CR LF as the single token 256.
        String result = "DEMO" + "\r\n" + importedData;

        if (bitmap != null && !reBuild)
        {
            bitmap = null;
            return ("NO DATA");
        }

        reBuild = false;

        if (result.length() == 0)
            return ("NO DATA");

        if (applyTilde)
            msg = decodeTilde(result);
        else
            msg = result;

        /*
             * Now that we have the string to encode, it's time to send it to the
             * real Aztec encoder routine.
         */
        int i;

        // All working buffers are reset so no state from a previous call carries into this one.
        for (i = 0; i < bpat.length; i++)
            bpat[i] = 0;
        for (i = 0; i < word.length; i++)
            word[i] = 0;
        for (i = 0; i < len.length; i++)
            len[i] = 0;
        for (i = 0; i < flen.length; i++)
            flen[i] = 0;
        for (i = 0; i < ndat.length; i++)
            ndat[i] = 0;
        for (i = 0; i < fndat.length; i++)
            fndat[i] = 0;
        for (i = 0; i < segmentPatterns.length; i++)
            segmentPatterns[i] = "";
        for (i = 0; i < fpat.length; i++)
            fpat[i] = "";
        for (i = 0; i < log.length; i++)
            log[i] = 0;
        for (i = 0; i < alog.length; i++)
            alog[i] = 0;

        // Text mode 1 makes encodeData draw the symbol; the result holds (cols + 7) / 8 bytes per
        // row, and an empty array means no allowed size could hold the data.
        int[] data = encodeData(1, 0);
        if (data.length == 0)
            return ("NO DATA");

        // Unpacked module matrix, 1 for a dark module.
        int[][] encd = new int[rows][];
        for (int k = 0; k < rows; k++)
            encd[k] = new int[cols];

        unpackBits(encd, data);
        msg = "";

        // Now is time to convert the Aztec to String

        int[][] readcodes = new int[rows + 1][];
        // One extra row is allocated and left at zero so reads of rows y + 1 to y + 3 in the last
        // band stay inside the array: a compact symbol has 4n + 11 rows, so its last band has
        // three rows and the missing fourth reads as light.
        for (int k = 0; k < rows + 1; k++)
            readcodes[k] = new int[cols];

        for (int r = 0; r < rows; r++)
        {

            for (int c = 0; c < cols; c++)
            {

                if (r == rows + 1)
                    readcodes[r][c] = 0;
                else
                    readcodes[r][c] = encd[r][c];
            }
        }

        String bcTxt = "";
        // Each band of four rows becomes one line and each column in it one letter; reading the
        // four modules top to bottom as bits, the letter is 'A' plus 15 minus their value, so 1111
        // gives A, 0000 gives P, and dark-light-dark-light (1010, value 10) gives F.
        for (int y = 0; y < rows; y += 4)
        {

            bcTxt += " ";

            for (int x = 0; x < cols; x++)
            {

                if (readcodes[y][x] != 0)
                {
                    if (readcodes[y + 1][x] != 0)
                    {
                        // When rows y + 2 and y + 3 lie past the symbol only the top two modules
                        // count, giving the letter whose lower two bits are light.
                        if (y + 2 >= rows)
                            bcTxt += "D";
                        else if (readcodes[y + 2][x] != 0)
                        {
                            if (readcodes[y + 3][x] != 0)
                                bcTxt += "A";
                            else
                                bcTxt += "B";
                        }
                        else if (readcodes[y + 3][x] != 0)
                            bcTxt += "C";
                        else
                            bcTxt += "D";
                    }
                    else
                    {
                        if (y + 2 >= rows)
                            bcTxt += "H";
                        else if (readcodes[y + 2][x] != 0)
                        {
                            if (readcodes[y + 3][x] != 0)
                                bcTxt += "E";
                            else
                                bcTxt += "F";
                        }
                        else if (readcodes[y + 3][x] != 0)
                            bcTxt += "G";
                        else
                            bcTxt += "H";
                    }
                }
                else
                {
                    if (readcodes[y + 1][x] != 0)
                    {
                        if (y + 2 >= rows)
                            bcTxt += "L";
                        else if (readcodes[y + 2][x] != 0)
                        {
                            if (readcodes[y + 3][x] != 0)
                                bcTxt += "I";
                            else
                                bcTxt += "J";
                        }
                        else if (readcodes[y + 3][x] != 0)
                            bcTxt += "K";
                        else
                            bcTxt += "L";
                    }
                    else
                    {
                        if (y + 2 >= rows)
                            bcTxt += "P";
                        else if (readcodes[y + 2][x] != 0)
                        {
                            if (readcodes[y + 3][x] != 0)
                                bcTxt += "M";
                            else
                                bcTxt += "N";
                        }
                        else if (readcodes[y + 3][x] != 0)
                            bcTxt += "O";
                        else
                            bcTxt += "P";
                    }
                }
            } // Next X
            bcTxt += " ";
            bcTxt += "\r";
            bcTxt += "\n";
        }

        // Now we send the result
        result = bcTxt.toString();

        return (result);
    }

    // Replaces "~dNNN" sequences with the character of decimal code NNN
    private String decodeTilde(String originalData)
    {
        int length = originalData.length();

        String encodedData = "";
        char chr;
        String auxStr;

        for (int i = 0; i < length; i++)
        {
            chr = originalData.charAt(i);
            boolean addTilde = true;
            if (chr == '~')
            {
                if (i < length - 1)
                {
                    // A d needs four characters after the tilde; the three after the d are parsed
                    // as a decimal value, capped at 255 and emitted as one char, and i skips past
                    // them, so "~d065" becomes 'A'.
                    if (originalData.charAt(i + 1) == 'd' && i < length - 4)
                    {
                        auxStr = originalData.substring(i + 2, i + 5);
                        try
                        {
                            int n = Integer.parseInt(auxStr);
                            if (n > 255)
                                n = 255;
                            chr = (char) n;
                            encodedData += chr;
                            addTilde = false;
                            i += 4;
                        } catch (Exception e)
                        {
                            System.err.println("Error in Apply Tilde "
                                    + e.toString());
                            encodedData += chr;
                            addTilde = false;
                        }
                    }
                    // A tilde not followed by a usable d sequence is kept as a literal tilde.
                    if (addTilde)
                    {
                        encodedData += "~";
                    }
                }
            }
            else
            {
                encodedData += chr;
            }
        }
        return (encodedData);
    }

    /**
     * Translates the packed bit array into a matrix of modules.
     */
    private void unpackBits(int[][] encd, int[] data)
    {
        int cw = 0;
        int cm = 0;
        int i = 0;

        for (int r = 0; r < rows; ++r)
        {
            for (int col = 0; col < cols; ++col)
            {
                // Each row starts on a fresh byte because col restarts at 0, matching the (cols +
                // 7) / 8 bytes per row that setModule writes; bits are read most significant
                // first, so with cols = 19 a row takes three bytes and the last five bits of the
                // third are ignored.
                if (col % 8 == 0)
                {
                    cw = data[i++];
                    cm = 128;
                }
                if (col < cols)
                {
                    if ((cw & cm) != 0)
                        encd[r][col] = 1;
                    else
                        encd[r][col] = 0;
                    cm >>= 1;
                }
            }
        }
    }

    /**
     * Runs in two passes: a sizing pass that finds a layout and level at which every symbol keeps
     * at least two check words, then, when txtmode is nonzero, a drawing pass that repeats the
     * same encoding and paints each symbol into the byte array it returns.
     */
    private int[] encodeData(int txtmode, int eci)
    {
        // Separator placed around the appended message
        String strText = " ";

        int errorCorrectionLevel = ecl;

        // The append header must fit in appendBuffer, so msgApp can have at most 45 characters.
        int ret = (numOfSym > 1 && msgApp.length() > 45) ? 0 : 1;
        int i;

        for (i = 0; i < appendBuffer.length; i++)
        {
            appendBuffer[i] = 0;
        }

        // Find the mode pattern and the number of data bits
        if (ret != 0 && ecl != 300)
        {
            inputIndex = 0;
            // With a 20000-bit limit the pattern covers the message unless it grows that long;
            // ndata then holds the pattern's bit length for computeLayout.
            ret = optimizeSegments(20000);
        }

        if (ret != 0)
        {
            boolean ok = false;
            do
            {
                ok = false;
                // computeLayout returns the packed byte size of the image, or 0 when no layer
                // count fits at the current level.
                ret = computeLayout();

                if (ret != 0)
                {
                    if (nlayers != 0)
                    {
                        String mainLabel;

                        // The header is rebuilt on every retry so nextInputToken replays it from
                        // the start during trial encodings.
                        for (i = 0; i < appendBuffer.length; i++)
                        {
                            appendBuffer[i] = 0;
                        }

                        mainLabel = "AA";

                        // Structured append header
                        if (numOfSym > 1)
                        {
                            if (msgApp.length() != 0)
                            {

                                for (i = 0; i < appendBuffer.length; i++)
                                {
                                    if (appendBuffer[i] == 0)
                                    {
                                        char[] charArray = strText
                                                .toCharArray();
                                        System.arraycopy(charArray, 0,
                                                appendBuffer, i, strText.length());
                                        break;
                                    }
                                }

                                for (i = 0; i < appendBuffer.length; i++)
                                {
                                    if (appendBuffer[i] == 0)
                                    {
                                        char[] charArray = msgApp
                                                .toCharArray();
                                        System.arraycopy(charArray, 0,
                                                appendBuffer, i, msgApp.length());
                                        break;
                                    }
                                }

                                for (i = 0; i < appendBuffer.length; i++)
                                {
                                    if (appendBuffer[i] == 0)
                                    {
                                        char[] charArray = strText
                                                .toCharArray();
                                        System.arraycopy(charArray, 0,
                                                appendBuffer, i, strText.length());
                                        break;
                                    }
                                }
                            }
                            // The label's first letter is the symbol number and its second the
                            // symbol count, both counted from A: with three symbols the first
                            // label is "AC".
                            mainLabel = mainLabel.charAt(0) + ""
                                    + (char) ((int) mainLabel.charAt(1)
                                    + (numOfSym - 1));

                            for (i = 0; i < appendBuffer.length; i++)
                            {
                                if (appendBuffer[i] == 0)
                                {
                                    char[] charArray = mainLabel.toCharArray();
                                    System.arraycopy(charArray, 0, appendBuffer,
                                            i, mainLabel.length());
                                    break;
                                }
                            }
                        }

                        // nwords is held in bits by computeLayout; it becomes a codeword count for
                        // the trial and is restored afterwards because a retry recomputes it.
                        int codewordLengthOld = nwords;


                        // Codeword size follows the layer count: 6 bits up to 2 layers, 8 up to 8,
                        // 10 up to 22, 12 beyond; these agree with roundToCodewordSize, since 22
                        // full-range layers hold 10208 bits, under its 10234 limit.
                        if (nlayers <= 2)
                        {
                            nwords = nwords / 6;
                            gfield = 64;
                            ppoly = 67;
                        }
                        else if (nlayers <= 8)
                        {
                            nwords = nwords / 8;
                            gfield = 256;
                            ppoly = 301;
                        }
                        else if (nlayers <= 22)
                        {
                            nwords = nwords / 10;
                            gfield = 1024;
                            ppoly = 1033;
                        }
                        else
                        {
                            nwords = nwords / 12;
                            gfield = 4096;
                            ppoly = 4201;
                        }

                        do
                        {
                            ok = false;

                            // Each trial restarts the input; the first numOfSym - 1 symbols get
                            // symmax bits each and consume input as they go, and the last takes
                            // whatever remains.
                            inputIndex = 0;
                            if (numOfSym > 1)
                            {
                                for (i = 1; i < numOfSym; ++i)
                                {
                                    if (ret == 0)
                                        break;
                                    optimizeSegments(symmax);
                                    buildCodewords();

                                    // Cannot create this data stream
                                    if (ncheck < 2)
                                    {
                                        ret = 0;

                                    }
                                }
                                if (ret != 0)
                                {
                                    optimizeSegments(20000);
                                }
                            }
                            if (ret != 0)
                            {
                                buildCodewords();

                                if (ncheck < 2)
                                {
                                    // With an explicit size and several symbols, a last symbol
                                    // that overflows gives every earlier symbol one more bit and
                                    // the trial repeats; otherwise this level fails.
                                    if (ecl >= 100 && numOfSym > 1)
                                    {
                                        symmax++;
                                        ok = true;
                                    }
                                    else
                                    {
                                        ret = 0;
                                    }
                                }

                            }

                        } while (ok);

                        nwords = codewordLengthOld;
                    }
                }

                // Retry with more error correction
                if (ret == 0 && ecl < 99)
                {
                    // Automatic level 0 jumps to 24 percent and a percentage rises by one, which
                    // raises tGoal and so the layer count; explicit sizes above 99 are not
                    // retried.
                    if (ecl != 0)
                        ecl++;
                    else
                        ecl = 24;
                    ok = true;
                }
            } while (ok);
        }

        // On success ret is the byte count from computeLayout, so this is the packed image; on
        // failure the array is empty.
        int[] retData = new int[ret];

        if (ret != 0 && txtmode != 0)
        {
            if (nlayers != 0)
            {
                for (int j = 0; j < appendBuffer.length; j++)
                {
                    appendBuffer[j] = 0;
                }
                String mainLabel = "AA";

                // Structured append header
                if (numOfSym > 1)
                {
                    if (msgApp.length() != 0)
                    {

                        for (int j = 0; j < appendBuffer.length; j++)
                        {
                            if (appendBuffer[j] == 0)
                            {
                                char[] charArray = strText.toCharArray();
                                System.arraycopy(charArray, 0, appendBuffer, j,
                                        strText.length());
                                break;
                            }
                        }

                        for (int j = 0; j < appendBuffer.length; j++)
                        {
                            if (appendBuffer[j] == 0)
                            {
                                char[] charArray = msgApp.toCharArray();
                                System.arraycopy(charArray, 0, appendBuffer, j,
                                        msgApp.length());
                                break;
                            }
                        }

                        for (int j = 0; j < appendBuffer.length; j++)
                        {
                            if (appendBuffer[j] == 0)
                            {
                                char[] charArray = strText.toCharArray();
                                System.arraycopy(charArray, 0, appendBuffer, j,
                                        strText.length());
                                break;
                            }
                        }
                    }
                    mainLabel = mainLabel.charAt(0) + ""
                            + (char) ((int) mainLabel.charAt(1) + (numOfSym - 1));
                    for (int j = 0; j < appendBuffer.length; j++)
                    {
                        if (appendBuffer[j] == 0)
                        {
                            char[] charArray = mainLabel.toCharArray();
                            System.arraycopy(charArray, 0, appendBuffer, j,
                                    mainLabel.length());
                            break;
                        }
                    }
                }

                // Same codeword size choice as in the sizing pass; nwords is not restored here
                // because drawSymbol reads it as the codeword count.
                if (nlayers <= 2)
                {
                    nwords = nwords / 6;
                    gfield = 64;
                    ppoly = 67;
                }
                else if (nlayers <= 8)
                {
                    nwords = nwords / 8;
                    gfield = 256;
                    ppoly = 301;
                }
                else if (nlayers <= 22)
                {
                    nwords = nwords / 10;
                    gfield = 1024;
                    ppoly = 1033;
                }
                else
                {
                    nwords = nwords / 12;
                    gfield = 4096;
                    ppoly = 4201;
                }

                // Replays the accepted encoding: earlier symbols are drawn one after another, each
                // shifted rows + 1 columns right of the previous one.
                inputIndex = 0;
                if (numOfSym > 1)
                {
                    for (i = 1; i < numOfSym; ++i)
                    {
                        optimizeSegments(symmax);
                        buildCodewords();

                        if (computeCheckWords() != 0)
                        {
                            drawSymbol(retData);
                            // rows + 1 leaves the single blank column that the cols formula
                            // reserves between symbols.
                            centerx += rows + 1;

                            // Advance the symbol number in the header
                            for (int r = 0; r < appendBuffer.length; r++)
                            {
                                // The first zero follows the two-letter label, so r - 2 is its
                                // first letter, the symbol number: "AC" becomes "BC" for the
                                // second of three symbols.
                                if (appendBuffer[r] == 0)
                                {
                                    appendBuffer[r - 2] = (char) ((int) appendBuffer[r - 2] + 1);
                                    break;
                                }
                            }
                        }
                    }
                    optimizeSegments(20000);
                }

                // The last symbol, or the only one, takes the rest of the input.
                buildCodewords();

                if (computeCheckWords() == 0)
                    ret = 0;
            }

            if (ret != 0)
                drawSymbol(retData);

        }

        // The caller's level is restored so levels raised by retries do not persist.
        ecl = errorCorrectionLevel;

        return (retData);
    }

    /**
     * Computes the cheapest sequence of modes for the input and stores it in
     * the mode pattern. Stops once the best pattern reaches modesize bits.
     */
    private int optimizeSegments(int modesize)
    {
        int cIn = 0;
        // jumpTable[from][to] is the latch cost in bits: 5 for one latch, 10 or 15 for a chain;
        // digit mode's first code is 4 bits, hence 4, 9 and 14, and the binary row is zero because
        // leaving a run is handled through backto.
        int[][] jumpTable = {{0, 5, 5, 10, 5, 10}, {10, 0, 5, 10, 5, 10},
        {5, 5, 0, 5, 10, 10}, {5, 10, 10, 0, 10, 15},
        {4, 9, 9, 14, 0, 14}, {0, 0, 0, 0, 0, 0}};
        // Bits per character in each mode: 5 for the four letter modes, 4 for digits, 8 for binary
        // bytes.
        int[] infoBits = {5, 5, 5, 5, 4, 8};
        // Saved so the input can be rewound at the end for buildCodewords.
        int firstInputIndex = inputIndex;

        appendIndex = 0;

        for (int i = 0; i < 6; i++)
        {
            len[i] = 30000;
            segmentPatterns[i] = "";
            fpat[i] = "";
            ndat[i] = 0;
        }

        // Encoding starts in upper mode at zero cost.
        len[0] = 0;

        backto = 1;
        int commaSep = 0;
        int c = 0;
        int morePatterns = 0;

        // Each pass adds one input token to all six candidates; the loop ends when the cheapest
        // candidate reaches modesize bits or the input runs out.
        while (len[commaSep] < modesize)
        {
            cIn = nextInputToken();

            // Reached EOD
            if (cIn < 0)
            {
                break;
            }

            // Update binary patterns
            if (len[5] < len[backto])
            {
                // A binary run can end at no cost in the mode it returns to, so when that is
                // cheaper the binary path becomes that mode's path.
                updatePattern(5, backto);
                len[backto] = len[5] + jumpTable[5][backto];
            }

            // Relaxes latches: a mode whose cost drops by latching from one of the five non-binary
            // modes takes over that path; entering binary records where the run will return.
            for (c = 0; c < 5; c++)
            {
                for (int n = 0; n < 6; n++)
                {
                    if (len[n] > len[c] + jumpTable[c][n])
                    {
                        updatePattern(c, n);
                        len[n] = len[c] + jumpTable[c][n];
                        if (n == 5)
                        {
                            if (c <= 2)
                            {
                                backto = c;
                            }
                            else
                            {
                                backto = 0;

                            }
                        }
                    }
                }
            }

            // Candidates for modes that cannot encode the token stay at 30000.
            for (int i = 0; i < 6; i++)
            {
                flen[i] = 30000;
            }

            morePatterns = 0;
            for (c = 0; c < 6; ++c)
            {
                int cOut = lookupCodeword(cIn, c);
                // Invalid codeword
                if (cOut == 0)
                    continue;
                fpat[c] = segmentPatterns[c];
                fndat[c] = ndat[c] + 1;
                flen[c] = len[c] + infoBits[c];
                // A binary length field costs 5 bits up to 31 bytes and 5 + 11 bits from 32 bytes
                // on, as buildCodewords writes it, hence 11 extra bits when the count reaches 32.
                if (c == 5 && fndat[c] == 32)
                {
                    flen[c] += 11;
                }

                // Escape token followed by digits
                if (cOut == 257)
                {
                    // An escape in punct mode costs a 3-bit digit count and, when the count
                    // character is '1' to '7', 4 bits per announced digit; morePatterns carries
                    // those bits into the punct-shift costs below.
                    int n = 3;
                    morePatterns = n;
                    flen[c] += n;
                    cOut = nextInputToken();
                    if (cOut > 48 && cOut < 56)
                    {
                        for (n = cOut - 48; n > 0; --n)
                        {
                            flen[c] += infoBits[4];
                            morePatterns += infoBits[4];
                            nextInputToken();
                        }
                    }
                }
                else if (cOut > 257)
                {
                    // A token that fills two codewords in this mode, such as CR LF in mixed mode,
                    // costs a second character and counts twice in the run length.
                    flen[c] += infoBits[c];
                    fndat[c]++;
                    if (c == 5 && fndat[c] == 32)
                    {
                        flen[c] += 11;

                    }
                }
            }

            // For an upper-case letter, lower and digit modes may shift to upper for one character
            // instead: 5 + 5 bits from lower, 4 + 5 from digit, kept only when cheaper than their
            // own candidate.
            if (lookupCodeword(cIn, 0) != 0)
            {
                // Shift to upper case
                if (flen[1] > len[1] + 10)
                    setFinalPattern(1, "u", 10);
                if (flen[4] > len[4] + 9)
                    setFinalPattern(4, "u", 9);
            }

            // Likewise a one-character punct shift: 10 bits from upper, lower or mixed, 9 from
            // digit, plus any escape digit bits.
            if (lookupCodeword(cIn, 3) != 0)
            {
                // Going to punct state
                int i = 0;
                for (i = 0; i < 3; ++i)
                {
                    if (flen[i] > len[i] + 10 + morePatterns)
                        setFinalPattern(i, "p", morePatterns + 10);
                }
                if (flen[4] > len[4] + 9 + morePatterns)
                    setFinalPattern(4, "p", morePatterns + 9);
            }

            // Keep the new lengths and remember the cheapest mode
            commaSep = 0;
            // Commits the step and picks the cheapest end mode; on a tie the lower mode index
            // stays, since only a strictly smaller length replaces commaSep.
            for (int i = 0; i < 6; i++)
            {
                len[i] = flen[i];
                if (len[i] < len[commaSep])
                    commaSep = i;
                ndat[i] = fndat[i];
                segmentPatterns[i] = fpat[i];
                // Too big
                if (segmentPatterns[i].length() > 2044)
                    return 0;
            }
        }

        // Error in bad text
        if (cIn == -2)
            return 0;

        // Writes out the winning path's pending run count, so "3D" followed by five digits becomes
        // "3D5".
        if (ndat[commaSep] != 0)
        {
            segmentPatterns[commaSep] = segmentPatterns[commaSep]
                    + ndat[commaSep];
        }

        // The pattern goes into a zeroed bpat so buildCodewords stops at its end.
        char[] charArray = segmentPatterns[commaSep].toCharArray();

        for (int i = 0; i < bpat.length; i++)
        {
            bpat[i] = 0;
        }
        System.arraycopy(charArray, 0, bpat, 0, charArray.length);

        // ndata becomes the chosen path's bit count, and the input is rewound so buildCodewords
        // replays the same tokens.
        ndata = len[commaSep];
        inputIndex = firstInputIndex;

        return 1;
    }

    /**
     * Rounds the bit count down to a multiple of the codeword size.
     */
    private static int roundToCodewordSize(int size)
    {
        int divisor = 0;

        // 382 or fewer bits use 6-bit words, so 380 rounds to 378, while 390 takes 8-bit words and
        // rounds to 384.
        if (size <= 382)
            divisor = 6;
        else if (size <= 2046)
            divisor = 8;
        else if (size <= 10234)
            divisor = 10;
        else
            divisor = 12;

        return (size - size % divisor);
    }

    /**
     * Returns (cols + 7) / 8 bytes per row times rows, the buffer size drawSymbol writes into, or
     * 0; sets nlayers, core, nwords in bits, rows, cols and the centre as it goes.
     */
    private int computeLayout()
    {
        // Chooses the number of layers and the symbol size
        int ret = 0;
        int tGoal = 0;

        // Adjust for multisymbol
        if (numOfSym > 1)
        {
            // Each symbol's share plus a fixed 20 bits, and 5 bits per append character plus 10
            // more: 400 bits over 2 symbols with a 4-character append gives 200 + 20 + 20 + 10 =
            // 250, and symmax becomes 240.
            ndata = ndata / numOfSym + 20;

            // Adjust for appendBuffer
            if (msgApp.length() != 0)
                ndata = ndata + msgApp.length() * 5 + 10;
            symmax = ndata - 10;
        }

        nwords = nlayers = core = 0;

        // Size from the error correction percentage
        if (ecl < 100)
        {

            // Level 0 aims for data plus 18 bits filling 77 percent of capacity: 100 bits gives
            // 118 / 0.77 = 153. A percentage p adds ceil(p * ndata / (100 - p)) bits, so p = 23
            // with 100 bits gives 100 + 2376 / 77 = 130.
            if (ecl == 0)
                tGoal = (int) ((float) (ndata + 18) / 0.77);
            else
                tGoal = ndata + (ecl * ndata + 99 - ecl) / (100 - ecl);

            // Goals of 102 bits or less always stay compact; compact layers total 104, 240, 408
            // and 608 bits for 1 to 4 layers, matching the 608 limit here.
            if ((readerInit || ndata > 512 || tGoal > 608) &&
                    (tGoal > 102))
            {
                do
                {
                    // Full-range layer n adds (n + 3) * 32 bits, 128 then 288 in total; layers are
                    // added until the rounded capacity reaches tGoal.
                    nwords += (++nlayers + 3) * 32;
                } while (roundToCodewordSize(nwords) < tGoal);
                // More than 32 layers, or more than 22 with reader init, leave nwords at 0 and the
                // layout fails.
                if ((readerInit || nlayers > 32) &&
                        (nlayers > 22))
                    nwords = 0;
                else
                    core = 1;
            }
            else
            {
                // Compact layer n adds (n + 2) * 32 + 8 bits; a goal of 153 stops at two layers,
                // 240 bits, since one layer rounds to 102.
                do
                {
                    nwords += (++nlayers + 2) * 32 + 8;
                } while (roundToCodewordSize(nwords) < tGoal);
            }

        }
        else
        {
            // Explicit sizes: ecl - 100 compact layers or ecl - 200 full-range layers; 300 is a
            // rune with no layers but a nonzero nwords, so the sizing below still runs.
            if (ecl >= 101 && ecl <= 104)
            {
                core = 0;
                nlayers = ecl - 100;
            }
            else if (ecl >= 201 && ecl <= 232)
            {
                core = 1;
                nlayers = ecl - 200;
            }
            else if (ecl == 300)
            {
                numOfSym = 1;
                nwords = 7;
            }
            // With reader init at most one compact layer or 22 full-range layers are accepted.
            if (readerInit &&
                    ((core == 0 && nlayers > 1) || nlayers > 22))
            {
                nlayers = 0;
            }
            if (nlayers != 0)
            {
                for (int i = 1; i <= nlayers; ++i)
                {
                    if (core != 0)
                        nwords += (i + 3) * 32;
                    else
                        nwords += (i + 2) * 32 + 8;
                }

                // An explicit size that cannot hold the data fails instead of growing.
                if (roundToCodewordSize(nwords) < ndata)
                {
                    nwords = 0;
                }
            }
        }

        if (nwords != 0)
        {
            // A compact symbol is 4n + 11 modules square, 19 for two layers; full range is 4n + 15
            // plus two modules per grid-line pair, so 5 layers give 35 + (33 / 30) * 2 = 37.
            if (core == 0)
                rows = nlayers * 4 + 11;
            else
            {
                rows = nlayers * 4 + 15;
                rows += (rows - 2) / 30 * 2;
            }

            // Two 19-module symbols need 19 * 2 + 1 = 39 columns; the centre of the first is at
            // rows / 2, 9 for 19.
            cols = rows * numOfSym + numOfSym - 1;
            centerx = centery = rows >> 1;

        }

        // (cols + 7) >> 3 bytes per row: 19 columns need 3 bytes, 57 bytes for a 19-row symbol.
        if (nwords != 0)
            return ((cols + 7 >> 3) * rows);
        else
            return (ret);
    }

    // Appends the low nLength bits to the codewords, with bit stuffing
    void appendBits(int nLength, int bits)
    {
        while (nLength-- != 0)
        {
            // Shifts in bit nLength of bits, most significant first, below the sentinel 1 that
            // marks the start of the open codeword.
            word[ndata] = (int) ((word[ndata] << 1) + (int) (bits >> nLength) % 2);
            // Reaching gfield means b bits sit under the sentinel; subtracting gfield drops it,
            // and the next codeword starts with a fresh sentinel.
            if (word[ndata] >= gfield)
            {
                word[ndata] -= gfield;
                word[++ndata] = 1;
            }
            // Sentinel at the top with b - 1 zero bits below would give an all-zero word, so a 1
            // is stuffed: with 6-bit words 100000 (32) becomes 000001.
            if (word[ndata] == gfield / 2)
            {
                word[ndata] = 1;
                word[++ndata] = 1;
            }
            // All b - 1 bits set would give an all-one word, so a 0 is stuffed: 111111 (63)
            // becomes 111110.
            if (word[ndata] == gfield - 1)
            {
                word[ndata] = gfield - 2;
                word[++ndata] = 1;
            }
        }
    }

    // Encodes the next input character in the given mode; returns 1 when a
    // two-character token was consumed
    private int encodeCompactRun(int compactMode)
    {
        int[] infoBits = {5, 5, 5, 5, 4, 8};
        int cIn = nextInputToken();
        int cOut = lookupCodeword(cIn, compactMode);

        if (cOut > 0)
        {
            // lookupCodeword returns the code plus one; for CR LF in mixed mode (0x0C0F) the low 5
            // bits of 0x0C0E give 14, the CR code, and later the high byte 12 less 1 gives 11, the
            // LF code.
            appendBits(infoBits[compactMode], cOut - 1);
        }

        if (cOut == 257)
        {

            // Escape: count of following digits
            cIn = nextInputToken();
            // The count character is written as a 3-bit value, then each announced digit as a
            // 4-bit digit-mode code.
            int n = cIn - 48;
            appendBits(3, n);

            if (n > 0 && n < 8)
            {
                cIn = n;
                for (; cIn > 0; --cIn)
                {
                    cOut = lookupCodeword(nextInputToken(), 4);
                    if (cOut > 0)
                        appendBits(4, cOut - 1);
                }
            }
        }
        else if (cOut > 257)
        {

            // Second codeword of the token
            appendBits(infoBits[compactMode], (cOut >> 8) - 1);
            // Returns 1 so the caller's run counter steps over both characters of the pair.
            return (1);
        }
        return (0);
    }

    // Reads the next mode letter or run length from the mode pattern; run
    // lengths are returned offset by 256
    private int nextToken()
    {
        int cIn = 0;

        cIn = bpat[patternIndex++];

        if (cIn >= 48 && cIn <= 57)
        {

            // Consecutive digits build one run length: "12L" returns 268 and leaves patternIndex
            // on the L.
            cIn -= 48;
            while (bpat[(patternIndex)] >= 48 && bpat[(patternIndex)] <= 57)
            {
                cIn = cIn * 10 + bpat[(patternIndex++)] - 48;
            }
            cIn += 256;
        }

        return (cIn);
    }

    /**
     * Replays bpat against the input: mode letters emit the latch or shift code valid from the
     * current mode and run lengths encode that many characters, all through appendBits. Needs
     * gfield set and nwords counted in codewords.
     */
    void buildCodewords()
    {
        int cIn = 0;
        int cMode = 0;

        appendIndex = 0;
        ndata = 0;
        patternIndex = 0;

        // word[0] starts as the sentinel of the first codeword.
        word[0] = 1;

        // Set up text appended
        if (numOfSym > 1)
        {
            // Two 5-bit values of 29 from upper mode: the first latches to mixed and the second
            // back to upper, the same codes this method uses for those latches.
            appendBits(5, 29);
            appendBits(5, 29);
        }

        do
        {
            cIn = nextToken();

            // A zero token only comes from an empty bpat; the do-while check then ends the loop.
            if (cIn == 0)
                continue;
            switch (cMode)
            {
                // ## CMODE 5 ##
                default:
                    // Binary mode
                    if (cIn <= 255)
                    {
                        // Upper U
                        if (cIn == 85)
                            cMode = 0;
                        // Lower L
                        if (cIn == 76)
                            cMode = 1;
                        // Mixed M
                        if (cIn == 77)
                            cMode = 2;
                        // A letter after a binary run writes no bits; it only sets the mode the
                        // following codes are read in, the one the run was entered from.
                        break;
                    }
                    cIn -= 256;

                    // Run length (5 bits, or 5 + 11 bits for long runs)
                    if (cIn < 32)
                    {
                        appendBits(5, cIn);
                    }
                    else
                    {
                        // Runs of 32 or more write a zero length and then the count less 31 in 11
                        // bits: 40 bytes give 0 then 9.
                        appendBits(5, 0);
                        appendBits(11, cIn - 31);
                    }

                    // Each step encodes one byte; two-codeword tokens return 1 from
                    // encodeCompactRun and count as two bytes.
                    for (int c = 0; c < cIn; c = c + encodeCompactRun(5) + 1)
                    {
                    }
                    break;

                // ## CMODE 2 ##
                case 2:
                    // Mixed mode
                    if (cIn < 256)
                    {
                        // Punct shift
                        if (cIn == 112)
                        {
                            // Punct shift: exactly one character is encoded in punct mode and the
                            // mode stays mixed.
                            appendBits(5, 0);
                            encodeCompactRun(3);
                        }

                        // Lower L
                        if (cIn == 76)
                        {
                            appendBits(5, 28);
                            cMode = 1;
                        }

                        // Binary B
                        if (cIn == 66)
                        {
                            appendBits(5, 31);
                            cMode = 5;
                        }

                        // Upper mode
                        if (cIn == 85)
                        {
                            appendBits(5, 29);
                            cMode = 0;
                        }

                        // Punct P
                        if (cIn == 80)
                        {
                            appendBits(5, 30);
                            cMode = 3;
                        }
                        break;
                    }
                    cIn -= 256;
                    for (int c = 0; c < cIn; c = c + encodeCompactRun(2) + 1)
                    {
                    }
                    break;

                // ## CMODE 4 ##
                case 4:
                    // Digit mode
                    if (cIn < 256)
                    {
                        // Punct shift
                        if (cIn == 112)
                        {
                            // Digit codes are 4 bits: 0 shifts to punct, 14 latches and 15 shifts
                            // to upper; updatePattern routes every other exit from digit mode
                            // through U, so no other letters reach this case.
                            appendBits(4, 0);
                            encodeCompactRun(3);
                        }
                        // Upper U
                        if (cIn == 85)
                        {
                            appendBits(4, 14);
                            cMode = 0;
                        }
                        // Upper shift
                        if (cIn == 117)
                        {
                            appendBits(4, 15);
                            encodeCompactRun(0);
                        }
                        break;
                    }
                    cIn -= 256;
                    for (int c = 0; c < cIn; c = c + encodeCompactRun(4) + 1)
                    {
                    }
                    break;

                // ## CMODE 3 ##
                case 3:
                    // Punct mode
                    if (cIn < 256)
                    {

                        // Upper U
                        if (cIn == 85)
                        {
                            // Every exit from punct mode in updatePattern starts with U, so
                            // latching to upper is the only case needed.
                            appendBits(5, 31);
                            cMode = 0;
                        }
                        break;
                    }
                    cIn -= 256;
                    for (int c = 0; c < cIn; c = c + encodeCompactRun(3) + 1)
                    {
                    }
                    break;

                    // ## CMODE 1 ##
                case 1:
                    // Lower mode
                    if (cIn < 256)
                    {
                        // Punct shift
                        if (cIn == 112)
                        {
                            appendBits(5, 0);
                            encodeCompactRun(3);
                        }
                        // Upper shift
                        if (cIn == 117)
                        {
                            // 28 shifts to upper for one character; lower mode has no upper latch,
                            // so updatePattern leaves lower for upper by "MU".
                            appendBits(5, 28);
                            encodeCompactRun(0);
                        }
                        // Mixed M
                        if (cIn == 77)
                        {
                            appendBits(5, 29);
                            cMode = 2;
                        }
                        // Digit D
                        if (cIn == 68)
                        {
                            appendBits(5, 30);
                            cMode = 4;
                        }
                        // Binary B
                        if (cIn == 66)
                        {
                            appendBits(5, 31);
                            cMode = 5;
                        }
                        break;
                    }

                    cIn -= 256;
                    for (int c = 0; c < cIn; c = c + encodeCompactRun(1) + 1)
                    {
                    }
                    break;

                // ## CMODE 0 ##
                case 0:
                    // Upper mode
                    if (cIn < 256)
                    {
                        // Punct shift
                        if (cIn == 112)
                        {
                            appendBits(5, 0);
                            encodeCompactRun(3);
                        }
                        // Lower L
                        if (cIn == 76)
                        {
                            appendBits(5, 28);
                            cMode = 1;
                        }
                        // Mixed M
                        if (cIn == 77)
                        {
                            appendBits(5, 29);
                            cMode = 2;
                        }
                        // Digit D
                        if (cIn == 68)
                        {
                            appendBits(5, 30);
                            cMode = 4;
                        }
                        // Binary B
                        if (cIn == 66)
                        {
                            appendBits(5, 31);
                            cMode = 5;
                        }
                        break;
                    }
                    cIn -= 256;
                    for (int c = 0; c < cIn; c = c + encodeCompactRun(0) + 1)
                    {
                    }
                    break;
            }
        } while (bpat[patternIndex] != 0);

        // Padding
        while (word[ndata] > 1)
            appendBits(1, 1);

        // Padding above fills the open codeword with 1 bits, stuffing as usual, until only a
        // sentinel remains, so ndata counts complete codewords; what is left of nwords goes to
        // check words.
        ncheck = nwords - ndata;
    }

    /**
     * Galois field multiplication using the log tables.
     */
    private int gfMultiply(int a, int b, int gf)
    {
        if (a == 0 || b == 0)
            return (0);
        // Exponents add modulo gfield - 1, the order of the multiplicative group: in the
        // 16-element field, log values 10 and 9 give alog[4].
        return (alog[(log[a] + log[b]) % (gf - 1)]);
    }

    /**
     * Builds Reed-Solomon check words over the current field: fills the log and antilog tables,
     * forms the generator with roots alog[1] to alog[ncheck], divides the ndata data words by it,
     * and leaves the ncheck check words from word[ndata] onward; returns 1.
     */
    int computeCheckWords()
    {
        int[] newTerms = new int[word.length + 1];
        int i = 0;

        // Build the log and antilog tables
        log[0] = 1 - gfield;
        alog[0] = 1;
        for (i = 1; i < gfield; i++)
        {
            // Successive powers of 2; a value reaching gfield is reduced by XOR with ppoly, so
            // with gfield 16 and ppoly 19, 8 * 2 = 16 becomes 16 ^ 19 = 3.
            alog[i] = alog[i - 1] * 2;
            if (alog[i] >= gfield)
                alog[i] ^= ppoly;
            log[alog[i]] = i;
        }

        // Now create generator polys
        for (i = 1; i <= ncheck; i++)
        {
            newTerms[i] = 0;
        }
        newTerms[0] = 1;
        // Multiplies the generator by (x + alog[i]) one root at a time; addition in the field is
        // XOR, so each coefficient becomes the one below it plus itself times the root.
        for (i = 1; i <= ncheck; i++)
        {
            newTerms[i] = newTerms[i - 1];
            for (int j = i - 1; j >= 1; j--)
                newTerms[j] = newTerms[j - 1] ^ gfMultiply(newTerms[j],
                        alog[i], gfield);
            newTerms[0] = gfMultiply(newTerms[0], alog[i], gfield);
        }

        // The remainder register is cleared, including one slot above it that feeds zeros into the
        // top as it shifts.
        for (i = ndata; i <= ndata + ncheck; i++)
        {
            word[i] = 0;
        }
        i = 0;
        // For each data word the feedback k is the data word XOR the register head; the register
        // shifts down one slot and adds k times each generator coefficient, which is polynomial
        // division by the generator.
        while (i++ < ndata)
        {
            int k = word[ndata] ^ word[i - 1];
            for (int j = 0; j < ncheck; j++)
            {
                word[ndata + j] = word[ndata + j + 1] ^ gfMultiply(k, newTerms[ncheck - j - 1], gfield);
            }
        }
        return (1);
    }

    /**
     * Setting a module (bar in the symbology).
     */
    private void setModule(int x, int y, int[] arr)
    {
        // Row-major packed bits, (cols + 7) / 8 bytes per row, most significant bit leftmost, with
        // y growing downward; with centerx = 9 and cols 19, x = -9 is column 0, byte 0 of its row,
        // mask 128.
        arr[(centerx + x) / 8 + (cols + 7) / 8 * (centery + y)] |= 1 << 7 - (centerx + x) % 8;
    }

    /**
     * Places the next bit of the mode message (forward).
     */
    private void placeBitForward(int x, int y, int[] arr)
    {
        // Reads the mode message four bits per word, most significant first: the mask runs 8, 4,
        // 2, 1 and then moves to the next word.
        if ((word[idx] & bitMask) != 0)
        {
            setModule(x, y, arr);
        }
        if (bitMask > 1)
            bitMask >>= 1;
        else
        {
            bitMask = 8;
            ++idx;
        }
    }

    /**
     * Places the next data bit, walking the codewords backward.
     */
    private void placeBitBackward(int x, int y, int[] arr)
    {
        // Once every codeword is placed idx drops below 0 and the remaining positions stay light.
        if (idx < 0)
            return;
        if ((word[idx] & bitMask) != 0)
        {
            setModule(x, y, arr);
        }
        // Bits go out least significant first, from the last codeword back toward word[0].
        if (bitMask < gfield / 2)
            bitMask <<= 1;
        else
        {
            bitMask = 1;
            --idx;
        }
    }

    /**
     * Draw an Aztec symbol.
     */
    private void drawSymbol(int data[])
    {
        int i, j;

        // Finder radius: 5 for compact, 7 for full range.
        int commaExtent = core != 0 ? 7 : 5;

        // Finder pattern: concentric squares
        for (i = 0; i < commaExtent; i += 2)
        {
            // Dark squares at even radii 0, 2, 4, and 6 for full range; the odd radii between them
            // stay light.
            for (j = -i; j <= i; j++)
            {
                setModule(i, j, data);
                setModule(-i, j, data);
                setModule(j, i, data);
                setModule(j, -i, data);
            }
        }
        // Orientation marks
        setModule(-commaExtent, -(commaExtent - 1), data);
        setModule(-commaExtent, -commaExtent, data);
        setModule(-(commaExtent - 1), -commaExtent, data);
        setModule(commaExtent, -commaExtent, data);
        setModule(commaExtent, -(commaExtent - 1), data);
        setModule(commaExtent, commaExtent - 1, data);

        // Reference grid of full-range symbols
        if (core != 0)
        {
            // Every eighth doubled index gives grid lines at offsets that are multiples of 16 from
            // the centre, dark on every other module: i = 8 marks x = 16 at y = 0, ±2, ±4 and so
            // on.
            for (i = -(rows >> 2); i <= rows >> 2; ++i)
            {
                for (j = -(rows >> 2); j <= rows >> 2; ++j)
                {
                    if (i % 8 == 0 || j % 8 == 0)
                        setModule(i + i, j + j, data);
                }
            }
        }

        // Draw data bits in a spiral layout
        idx = nwords - 1;
        // Data starts from the last codeword's lowest bit in the innermost layer, so word[0] ends
        // in the outermost; nwords is the codeword count here, data plus check words.
        bitMask = 1;
        int top = commaExtent;
        for (int n = 0; n < nlayers; ++n)
        {
            // Each layer spans radius bottom (inner) to top (outer); in full range a radius on a
            // reference-grid line, a multiple of 16, is skipped.
            int bottom = top + 1;
            // Skip reference grid lines
            if (core != 0 && bottom % 16 == 0)
                ++bottom;
            top = bottom + 1;
            // Skip reference grid lines
            if (core != 0 && top % 16 == 0)
                ++top;
            // Starting at top left
            for (i = 1 - bottom; i <= top; i++)
            {
                // Positions along a grid line are skipped too, so the grid keeps its own modules.
                if (core != 0 && i % 16 == 0)
                {
                    continue;
                }
                // Each step fills the inner and outer module of the pair; the four loops walk
                // along the top, down the right, back along the bottom and up the left.
                placeBitBackward(i, -bottom, data);
                placeBitBackward(i, -top, data);
            }
            for (i = 1 - bottom; i <= top; i++)
            {
                if (core != 0 && i % 16 == 0)
                {
                    continue;
                }
                placeBitBackward(bottom, i, data);
                placeBitBackward(top, i, data);
            }
            for (i = bottom - 1; i >= -top; i--)
            {
                if (core != 0 && i % 16 == 0)
                {
                    continue;
                }
                placeBitBackward(i, bottom, data);
                placeBitBackward(i, top, data);
            }
            for (i = bottom - 1; i >= -top; i--)
            {
                if (core != 0 && i % 16 == 0)
                {
                    continue;
                }
                placeBitBackward(-bottom, i, data);
                placeBitBackward(-top, i, data);
            }
        }

        // Mode message
        int origTerms = gfield;
        // The data field is saved because the mode message is coded in the 16-element field, and
        // encodeData needs the data field again for the next symbol.
        int key = ppoly;

        if (core != 0)
        {

            // Layer count and data codeword count
            word[0] = (nlayers - 1) >> 1;
            // Full-range mode message: 5 bits of layers less one and 11 bits of data codewords
            // less one, in four 4-bit words; 20 layers and 300 codewords give 9, 8 + 1 = 9, 2 and
            // 11.
            word[1] = (nlayers - 1) % 2 * 8 + (ndata - 1 >> 8);
            word[2] = ndata - 1 >> 4 & 0xF;
            word[3] = ndata - 1 & 0xF;
            // Reader initialization flag
            if (readerInit)
                word[1] |= 0x4;

            // 4 data nibbles and 6 check nibbles make 40 bits.
            ndata = 4;
            ncheck = 6;
            gfield = 16;
            ppoly = 19;

            computeCheckWords();
            bitMask = 8;
            idx = 0;

            // Ten bits per side at radius 7, skipping offset 0 where the central grid line runs.
            for (i = -5; i < 0; ++i)
                placeBitForward(i, -7, data);
            for (i = 1; i < 6; ++i)
                placeBitForward(i, -7, data);
            for (i = -5; i < 0; ++i)
                placeBitForward(7, i, data);
            for (i = 1; i < 6; ++i)
                placeBitForward(7, i, data);

            for (i = 5; i > 0; --i)
                placeBitForward(i, 7, data);
            for (i = -1; i > -6; --i)
                placeBitForward(i, 7, data);
            for (i = 5; i > 0; --i)
                placeBitForward(-7, i, data);
            for (i = -1; i > -6; --i)
                placeBitForward(-7, i, data);
        }
        else
        {
            if (nlayers != 0)
            {
                // Compact: 2 bits of layers less one and 6 bits of data codewords less one in two
                // nibbles; 2 layers and 20 codewords give 4 + 1 = 5 and 3.
                word[0] = (((nlayers - 1) << 2)) + ((ndata - 1) >> 4);
                word[1] = (ndata - 1 & 0xF);
                if (readerInit)
                    word[0] |= 0x2;
            }
            else
            {
                // Rune: the message is a number
                i = Integer.parseInt(msg);

                // A rune carries the message as a number reduced modulo 256, so 300 becomes 44,
                // nibbles 2 and 12.
                i %= 256;

                word[0] = i / 16;
                word[1] = i % 16;

            }

            // 2 data nibbles and 5 check nibbles make 28 bits, seven per side at radius 5.
            ndata = 2;
            ncheck = 5;
            gfield = 16;
            ppoly = 19;
            computeCheckWords();

            // Rune mode message is inverted with 1010
            if (nlayers == 0)
            {
                for (i = 0; i < 7; i++)
                    word[i] ^= 0xA;

            }
            bitMask = 8;
            idx = 0;

            for (i = -3; i <= 3; ++i)
            {
                placeBitForward(i, -5, data);
            }
            for (i = -3; i <= 3; ++i)
            {
                placeBitForward(5, i, data);
            }
            for (i = 3; i >= -3; --i)
            {
                placeBitForward(i, 5, data);
            }
            for (i = 3; i >= -3; --i)
            {
                placeBitForward(-5, i, data);
            }

        }
        // Restored so the next symbol's computeCheckWords in encodeData works in the data field
        // again.
        gfield = origTerms;
        ppoly = key;
    }

    /**
     * Returns the next input token: first from the append header, then from
     * the message. CR LF and ". ", ", ", ": " pairs come back as single
     * tokens from 256 to 259; -1 marks the end of input.
     */
    private int nextInputToken()
    {
        int val = 0;

        // The whole header comes before the first message character; optimizeSegments and
        // buildCodewords reset appendIndex so every pass reads it again.
        if (appendBuffer[appendIndex] != 0)
        {
            val = appendBuffer[appendIndex++];
            if (val == 13 && appendBuffer[(appendIndex)] == '\n')
            {
                val = 256;
                ++appendIndex;
            }
            if (val == '.' && appendBuffer[(appendIndex)] == ' ')
            {
                val = 257;
                ++appendIndex;
            }
            if (val == ',' && appendBuffer[(appendIndex)] == ' ')
            {
                val = 258;
                ++appendIndex;
            }
            if (val == ':' && appendBuffer[(appendIndex)] == ' ')
            {
                val = 259;
                ++appendIndex;
            }
            // In the header the same escape rules apply, but an invalid escape ends input (-1)
            // instead of reporting bad text.
            if (flags == 1 && val == 27)
            {
                switch (msg.charAt(inputIndex))
                {

                    case 27:
                        ++inputIndex;
                        break;

                    case '0':
                        val = 260;
                        break;

                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                        for (val = 1; val <= msg.charAt(inputIndex) - 48; ++val)
                            if (msg.charAt(inputIndex + val) < '0' ||
                                    msg.charAt(inputIndex + val) > '9')
                                val = 10;
                        if (val < 10)
                            val = 260;
                        else
                            val = -1;
                        break;
                    default:
                        val = -1;
                        break;
                }
            }
        }
        else if (inputIndex < msg.length())
        {
            val = (char) msg.charAt(inputIndex++);
            // A pair forms only when a second character follows, so a message ending in '.'
            // returns 46 for it.
            if (inputIndex < msg.length())
            {
                // CR LF pair
                if (val == 13 && msg.charAt(inputIndex) == '\n')
                {
                    val = 256;
                    ++inputIndex;
                }
                if (val == '.' && msg.charAt(inputIndex) == ' ')
                {
                    // DOT
                    val = 257;
                    ++inputIndex;
                }
                if (val == ',' && msg.charAt(inputIndex) == ' ')
                {
                    val = 258;
                    ++inputIndex;
                }
                if (val == ':' && msg.charAt(inputIndex) == ' ')
                {
                    val = 259;
                    ++inputIndex;
                }
                // ESC starts an escape: a second ESC stands for itself, while '0' or a count n
                // from 1 to 6 followed by n digits gives token 260 and leaves the count and digits
                // to later reads; anything else is bad text, -2, which makes optimizeSegments
                // fail.
                if (flags != 0 && val == 27)
                {
                    switch (msg.charAt(inputIndex))
                    {
                        case 27:
                            ++inputIndex;
                            break;

                        case '0':
                            val = 260;
                            break;

                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                            // val walks the n digits; a non-digit sets it to 10, which ends the
                            // loop above the value of at most 7 that a valid run reaches.
                            for (val = 1; val <= msg.charAt(inputIndex) - 48; ++val)
                                if (msg.charAt(inputIndex + val) < '0' ||
                                        msg.charAt(inputIndex + val) > '9')
                                    val = 10;
                            if (val < 10)
                                val = 260;
                            else
                                val = -2;
                            break;
                        default:
                            val = -2;
                            break;
                    }
                }
            }
        }
        else
            val = -1;
        return (val);
    }

    /**
     * Codeword value plus one of the input in the given mode, 0 when the
     * mode cannot encode it. Values above 255 hold two codewords.
     */
    private int lookupCodeword(int input, int mode)
    {
        switch (mode)
        {

            // Binary mode
            case 5:
                // Bytes map to themselves plus one; tokens 256 to 259 pack two bytes, the first in
                // the low byte of the value less one and the second in the high byte less one:
                // 2830 is 0x0B0E, giving 13 (CR) and 10 (LF).
                if (input >= 256)
                {
                    // Tokens
                    if (input == 256)
                        return 2830;
                    if (input == 257)
                        return 8495;
                    if (input == 258)
                        return 8493;
                    if (input == 259)
                        return 8507;
                    break;
                }
                return (input + 1);

            // Mixed mode
            case 2:
                // Mixed codes: space 1, controls 1 to 13 as 2 to 14, 27 to 31 as 15 to 19, then
                // symbols up to 127 as 27; each is returned one higher.
                if (input == ' ')
                    return 2;

                // Control characters and symbols
                if (input >= 1 && input <= 13)
                    return (input - 1 + 3);
                if (input >= 27 && input <= 31)
                    return (input - 27 + 16);
                if (input == 64)
                    return 21;
                if (input == 92)
                    return 22;
                if (input >= 94 && input <= 96)
                    return (input - 94 + 23);
                if (input == 124)
                    return 26;
                if (input == 126)
                    return 27;
                if (input == 127)
                    return 28;
                if (input == 256)
                    return 0x0C0F;
                break;

            // Punct mode
            case 3:
                // Escape token
                if (input == 260)
                    return 257;
                // Carriage return
                if (input == 13)
                    return 2;

                // CR LF and the three punctuation-space pairs are single punct codes 2 to 5, so in
                // punct mode each pair costs one character.
                if (input >= 256 && input <= 259)
                    return (input - 256 + 3);
                if (input >= 33 && input <= 47)
                    return (input - 33 + 7);
                if (input >= 58 && input <= 63)
                    return (input - 58 + 22);
                if (input == 91)
                    return 28;
                if (input == 93)
                    return 29;
                if (input == 123)
                    return 30;
                if (input == 125)
                    return 31;
                break;

            // Digit mode
            case 4:
                // Digit codes: space 1, '0' to '9' as 2 to 11, ',' 12, '.' 13; the ". " and ", "
                // pairs become two digit codes.
                if (input == ' ')
                    return 2;

                // Digits
                if (input >= 48 && input <= 57)
                    return (input - 48 + 3);
                if (input == ',')
                    return 13;
                if (input == '.')
                    return 14;
                // Punctuation
                if (input == 257)
                    return 0x20E;
                if (input == 258)
                    return 0x20D;
                break;

            // Lower mode
            case 1:
                if (input == ' ')
                    return 2;

                // Lower case char
                if (input >= 97 && input <= 122)
                    return (input - 97 + 3);
                break;

            // Upper mode
            case 0:
                // Upper codes: space 1, 'A' to 'Z' as 2 to 27, so 'A' returns 3 and is written as
                // 2.
                if (input == ' ')
                    return 2;

                // Upper case
                if (input >= 65 && input <= 90)
                    return (input - 65 + 3);
                break;
        }

        return (0);
    }

    /**
     * Moves mode n onto mode c's path plus a latch: copies c's pattern, writes out c's pending run
     * length and appends the letters of patt[c][n], restarting n's count; from upper with three
     * characters pending, a move to digit gives "3D".
     */
    private void updatePattern(int c, int n)
    {
        String frTo = " ";
        // Letters name the latches taken in order; routes with no direct latch go through other
        // modes, so digit to punct is "UMP" and lower to upper is "MU".
        String patt[][] = {
                {"", "L", "M", "MP", "D", "B"},
                {"MU", "", "M", "MP", "D", "B"},
                {"U", "L", "", "P", "UD", "B"},
                {"U", "UL", "UM", "", "UD", "UB"},
                {"U", "UL", "UM", "UMP", "", "UB"},
                {"U", "L", "M", "P", "D", ""}};

        segmentPatterns[n] = segmentPatterns[c];
        if (ndat[c] != 0)
            segmentPatterns[n] += ndat[c];
        frTo = patt[c][n];
        segmentPatterns[n] += frTo;
        ndat[n] = 0;
    }

    /**
     * Records a one-character shift as mode c's candidate: c's pattern, its pending count, then
     * the shift letter 'u' or 'p'; the shifted character goes out with the shift, so the count
     * restarts at zero and the cost is len[c] plus l bits.
     */
    private void setFinalPattern(int c, String f, int l)
    {
        fpat[c] = segmentPatterns[c];

        if (ndat[c] != 0)
            fpat[c] += ndat[c];

        fpat[c] += f;

        fndat[c] = 0;
        flen[c] = len[c] + l;
    }

}
