/*
 * Fills named "{key}" placeholders in a template string through chained put calls, and commit
 * returns the finished text. Each put rewrites the held string, so substitutions build up: "Hi
 * {name}" after put("name", "Ann") becomes "Hi Ann", and a later put for name finds nothing to
 * replace.
 */
package ic.buzzebees.utils;

@SuppressWarnings("unused")
public final class Phrase
{
    private String path;

    public Phrase(String path)
    {
        this.path = path;
    }

    public static Phrase init(final String path)
    {
        return new Phrase(path);
    }

    // Replaces every "{key}" placeholder in the text with the given value
    public Phrase put(final String key,final String value)
    {
        String mKey = "{" + key + "}";
        this.path = this.path.replace(mKey, value);
        return this;
    }

    /**
     * Numbers become text through String.valueOf, so 3 gives "3" and 2.5 gives "2.5"; a key with
     * no matching placeholder leaves the text unchanged.
     */
    public Phrase put(final String key,final int value)
    {
        String mKey = "{" + key + "}";
        this.path =this.path.replace(mKey, String.valueOf(value));
        return this;
    }

    public Phrase put(final String key,final double value)
    {
        String mKey = "{" + key + "}";
        this.path =this.path.replace(mKey, String.valueOf(value));
        return this;
    }

    public Phrase put(final String key,final float value)
    {
        String mKey = "{" + key + "}";
        this.path =this.path.replace(mKey, String.valueOf(value));
        return this;
    }


    public String commit()
    {
        return this.path;
    }

}
