/*
 * Two archive formats, each holding its file extension, which serves as its string form and as the
 * suffix of its temporary name.
 */
package unnamed;

public enum ArchiveFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ArchiveFormat(String extension) {
        this.extension = extension;
    }

    /**
     * Prefixes ".temp" to the extension, so JSON yields ".temp.json".
     */
    public String getTempName() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
