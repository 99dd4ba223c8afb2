/*
 * Unpacks a tar-format archive, opened from raw resources or assets, into a private directory. It
 * reads the app.sydalio settings entry first, then writes only the language files the device
 * needs. unpackLanguagesInto opens the stream and hands it to extractArchive, which walks 512-byte
 * headers through readEntryType, readEntryName and readEntrySize and writes entries with
 * writeEntry, gunzipping .gz files. The parsed settings, settingsLoaded and extractedNames persist
 * across calls, so the getters and loadLanguage need one earlier unpack. Stored settings versions
 * and deleted-language marks live in the cache preferences.
 */
package com.sydalio.android;

import android.content.Context;

import com.sydalio.android.util.JsonReader;
import com.sydalio.android.util.JsonToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public class LanguageArchive{

    /**
     * Per-app preferences holding the last stored settings file version and which languages are
     * marked deleted.
     */
    public final PreferencesBase cache;
    public final Context context;
    /**
     * Every entry is written under this directory: the settings entry at its root, language files
     * in subfolders.
     */
    public final File cacheDir;
    public final String rawName;
    /**
     * Names of every language file seen in the archive, whether or not it was written; a name is
     * the file name up to its first dot.
     */
    public final Set<String> extractedNames = new HashSet<>();
    /**
     * Set once app.sydalio is parsed and never cleared, so later unpacks on this instance skip
     * re-reading settings and keep version checking on.
     */
    public boolean settingsLoaded = false;
    public AppSettings settings;
    public final ALDeviceUtil deviceUtil;

    public LanguageArchive(Context context,ALDeviceUtil deviceUtil, String appSettingsName) {
        this.context = context;
        this.rawName = appSettingsName;
        this.deviceUtil = deviceUtil;
        this.cacheDir = context.getDir("Sydalio", Context.MODE_PRIVATE);
        if(!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }

        cache = new AppPreferences(context);
    }

    public boolean isExtracted(String name){
        return extractedNames.contains(name);
    }

    /**
     * Needs settings from an earlier unpack. Builds the language set for the requested name plus
     * the base language and app, then extracts without cleanup. Returns the names written, or null
     * after logging when extraction throws a LocalizationException.
     */
    public Set<String> loadLanguage(String name) {
        assert(settings != null);
        Set<String> baseSet = new HashSet<>();
        baseSet.add(name);
        Set<String> neededLanguages =  deviceUtil.buildLanguageSetFor(getBaseLanguage(), getAppId(),baseSet);
        try {
            return unpackLanguagesInto(false,neededLanguages);
        } catch (LocalizationException j){
            AppLog.error("Error 201 - failed to unpack language: %s",name);
        }
        return null;
    }

    public Set<String> getExtractedNames(){
        return extractedNames;
    }

    /**
     * Like the getters around it, this reads the parsed settings. The assert states that an unpack
     * must have run first; with assertions disabled, a null settings surfaces as a
     * NullPointerException instead.
     */
    public String getApiSecret() {
        assert(settings != null);
        return settings.apiSecret;
    }

    public String getAppId() {
        assert(settings != null);
        return settings.appId;
    }

    public String getBaseLanguage() {
        assert(settings != null);
        return settings.baseLanguage;
    }

    public String getBranchId() {
        assert(settings != null);
        return settings.branchId;
    }

    public String getBranchName() {
        assert(settings != null);
        return settings.branchName;
    }

    public boolean isCollectMissingEnabled() {
        assert(settings != null);
        return settings.collectMissingEnabled;
    }

    public boolean isDraftModeEnabled() {
        assert(settings != null);
        return settings.draftModeEnabled;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    /**
     * Starts from an empty filter, so only the languages extractArchive adds from the settings
     * entry are written.
     */
    public Set<String> unpackLanguages(boolean removeObsolete) throws LocalizationException {
        return unpackLanguagesInto(removeObsolete, new HashSet<String>());
    }

    /**
     * Returns the names written in this pass. into is both the filter and mutated, since
     * extractArchive adds the settings-derived languages to it. Cleanup runs only after
     * extraction, because both cleanup methods need the app id read from the archive.
     */
    public Set<String> unpackLanguagesInto(boolean removeObsolete, Set<String> into) throws LocalizationException {
        Set<String> relevantLangCodes = new HashSet<String>();

        InputStream is = openSettingsStream();
        try {
        int availSize;
        try {
            // available() serves as the archive length that bounds the header walk; a failure here
            // is reported as a missing file with code 101.
            availSize =  is.available();
        } catch (IOException e) {
            throw new MissingFileException(101, rawName);
        }

        Set<String> extracted = extractArchive(is, availSize, into);
        if (removeObsolete) {
            deleteStaleDirs();
            deleteUnusedDatabases();
        }
        return extracted;
        } finally {
            // The stream is closed even when extraction throws.
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    public final void storeVersion(String appId, int newSettingsFileVersion) {
        cache.setSettingsFileVersion(newSettingsFileVersion, appId);
    }

    public final int getStoredVersion(String appId) {
        return cache.getSettingsFileVersion(appId);
    }

    /**
     * Each entry is one 512-byte header followed by its data, padded to whole 512-byte blocks, and
     * dataSkip is always an absolute offset from the stream start. Until app.sydalio is read, file
     * entries are passed over; if it is read after offset 0, the walk restarts. Returns the names
     * of files written in this call.
     */
    public final Set<String> extractArchive(InputStream stream, int totalSize, Set<String> filterList) throws LocalizationException {
        Set<String> extracted = new HashSet<>();

        final int ARCHIVE_BLOCK_SIZE = 512;
        // While true, files and nested folders already on disk are kept. It turns false when the
        // archive carries a newer settings version than the stored one, so every filtered file is
        // rewritten.
        boolean checkVersion = true;
        int blocks;
        int entryIndex = 0;
        // blocks is set again on every pass before it is used, so the step covers the header
        // plus any data blocks, except on a rewind where it is 0.
        for (int dataSkip = 0; dataSkip < totalSize; dataSkip += (blocks * ARCHIVE_BLOCK_SIZE)) {
            blocks = 1;
            byte type = readEntryType(stream, dataSkip);
            switch (type) {

                case 103:   /* global PAX header, not supported */

                    AppLog.error("Error 105 - Archive unsupported block");

                    // Skips the header plus its data: a 1000-byte entry gives 1 + ceil(1000/512) =
                    // 3 blocks.
                    blocks = (int) (1 + Math.ceil(readEntrySize(stream, dataSkip) / (double) ARCHIVE_BLOCK_SIZE));
                    break;

                case 49: /* hard link */
                case 50: /* symbolic link */
                case 51: /* character special device */
                case 52: /* block special device */
                case 54: /* FIFO */
                case 55: /* contiguous file */

                    AppLog.error("Error 105 - Archive unsupported block");

                    // Same skip as the global header, so the walk stays aligned on the next
                    // header.
                    blocks = (int) (1 + Math.ceil(readEntrySize(stream, dataSkip) / (double) ARCHIVE_BLOCK_SIZE));
                    break;

                case 53: /* directory */

                    // Folders are created only once settings are known, so a rewound pass creates
                    // them.
                    if (!settingsLoaded) break;
                    String dirName = readEntryName(stream, dataSkip);

                    if (dirName.contentEquals("./")||dirName.contentEquals(".")) {
                        break;
                    }

                    if (dirName.startsWith("./")) {
                        dirName = dirName.substring(2);
                    }
                    String dirPath = cacheDir.getAbsolutePath() + File.separator + dirName;
                    File dir = new File(dirPath);

                    // With version checking on, an existing nested folder is left alone; top-level
                    // folders still reach mkdirs, which does nothing when the folder exists.
                    boolean shouldSkip = checkVersion && (dirName.contains("/") && dir.isDirectory() && dir.exists());

                    if (!shouldSkip) {
                        dir.mkdirs();
                    }
                    break;
                // Regular file entry (tar type flag '0').
                case 48:
                    entryIndex++;
                    String filename = readEntryName(stream, dataSkip);
                    if (filename.startsWith("./")) {
                        filename = filename.substring(2);
                    }
                    String path = cacheDir.getAbsolutePath() + File.separator + filename;
                    int size = readEntrySize(stream, dataSkip);

                    // An empty entry occupies only its header, so blocks stays 1.
                    if (size == 0) {
                        AppLog.error("Error 104 - Archive empty_file - %s", path);
                        break;
                    }

                    // Data rounds up to whole blocks. Size 1000 gives (999/512)+1 = 2, plus the
                    // header makes 3, so the next header is 1536 bytes on; size 512 gives 1 + 1 =
                    // 2.
                    blocks = (((size - 1) / ARCHIVE_BLOCK_SIZE) + 1);
                    ++blocks; // size taken by meta block

                    boolean foundSettings = "app.sydalio".equals(filename);
                    if (foundSettings) {
                        if (!settingsLoaded) {
                            // The settings file is written to the cache root, then parsed from the
                            // same archive offset.
                            int dataOffset = dataSkip + ARCHIVE_BLOCK_SIZE;
                            writeEntry(stream, dataOffset, size, path);
                            settings = readSettings(stream, dataOffset);

                            if (null == settings) {
                                throw new SydalioRuntimeException("Error 181 - No app.sydalio found.");
                            }
                            int currentSettingsVer = getStoredVersion(settings.appId);
                            int newSettingsFileVersion = settings.version;
                            AppLog.debug(String.format(
                                    "storedSettingsFileVersion = %s, newSettingsFileVersion = %s"
                                    , currentSettingsVer, newSettingsFileVersion
                            ));
                            // A newer archive version turns off the existing-file checks for the
                            // rest of this call. The new version is stored either way, so a later
                            // run with the same archive keeps the checks on.
                            if (currentSettingsVer < newSettingsFileVersion) {
                                checkVersion = false;
                            }
                            storeVersion(settings.appId, newSettingsFileVersion);
                            settingsLoaded = true;
                            // If entries came before the settings entry, the walk starts again
                            // from offset 0, because those entries were skipped while settings
                            // were not yet loaded. blocks is set to 0, so the loop's step keeps
                            // the walk at 0.
                            if (dataSkip > 0/* rewind */) {
                                dataSkip = 0;
                                blocks = 0;
                                continue;
                            }
                        }
                        assert (settings != null);
                        // Runs on every pass over the settings entry once settings are loaded,
                        // adding this app's base-language set to the filter.
                        filterList.addAll(this.deviceUtil.buildLanguageSetFor(
                                settings.baseLanguage,
                                settings.appId,
                                null));
                    }
                    if (!settingsLoaded || filterList.isEmpty()) {
                        break;
                    }

                    // Only entries inside a subfolder are language files; root-level entries such
                    // as app.sydalio, and dot-prefixed paths, are never extracted.
                    if (!filename.contains("/") || filename.startsWith(".")) {
                        break;
                    }

                    File file = new File(path);
                    // The language name is the file name before its first dot, e.g. a/de.json.gz
                    // gives de.
                    String name = file.getName().substring(0, file.getName().indexOf('.'));
                    // Recorded before filtering, so extractedNames lists every language present,
                    // not only those written.
                    extractedNames.add(name);
                    if (!filterList.contains(name)) {
                        break;
                    }

                    // Skipped when version checks are on and either the file or, for a .gz entry,
                    // its unpacked form without the suffix already exists.
                    if (checkVersion && (file.exists() || (path.endsWith(".gz") && new File(path.substring(0, path.lastIndexOf("."))).exists()))) {
                        break;
                    }
                    writeEntry(stream, dataSkip + ARCHIVE_BLOCK_SIZE, size, path);
                    extracted.add(name);
                    break;

                case 0: /* empty block */
                    break;

                // Assumes the extended record fits in one data block, so the header plus one block
                // is skipped.
                case 120: /* extended header referring to the next file in the archive */
                    blocks = 2;
                    break;

                default:
                    // Any other flag stops extraction with an unchecked exception.
                    throw new SydalioRuntimeException(
                            String.format("Error 106 - Archive invalid block type %c", type)
                    );
            }
        }
        return extracted;
    }

    /**
     * The type flag sits at byte 156 of the header. Like the other readers here, this skips
     * forward from the stream's reset position and resets afterward, so offsets are absolute. An
     * IOException becomes a runtime exception with code 180.
     */
    public static byte readEntryType(InputStream stream, int offset) throws SydalioRuntimeException {
        int typeFlagByteOffset = 156;
        try {
            stream.skip(offset + typeFlagByteOffset);
            byte flag = (byte) stream.read();
            stream.reset();
            return flag;
        } catch (IOException e) {
            throw new SydalioRuntimeException("Error 180 - typeForFile Exception");
        }
    }

    /**
     * The name field is the first 100 header bytes; readBlock's extra zero byte guarantees the
     * scan stops by index 100.
     */
    public static String readEntryName(InputStream stream, int offset) throws LocalizationException {
        byte[] data = readBlock(stream, offset + 0, 100);
        // Our default charset for these strings is UTF-8
        Charset charset = Charset.forName("UTF-8");
        // We want to stop at the first \0 character
        int stopIdx = 0;
        while (stopIdx < data.length && data[stopIdx] != 0)
            ++stopIdx;
        return new String(data, 0, stopIdx, charset);
    }

    /**
     * The size field is 12 octal ASCII digits at byte 124: "00000001750" trims to 1750 octal,
     * which is 1000. An all-NUL field yields an empty string, and Integer.parseInt throws
     * NumberFormatException.
     */
    public static int readEntrySize(InputStream stream, int offset) throws LocalizationException {
        int entrySizeOffset = 124;
        int entrySizeSize = 12;
        byte[] data = readBlock(stream, offset + entrySizeOffset, entrySizeSize);
        // Our default charset for these strings is UTF-8
        Charset charset = Charset.forName("UTF-8");
        // We want to stop at the first \0 character
        int stopIdx = 0;
        while (stopIdx < data.length && data[stopIdx] != 0)
            ++stopIdx;
        String entrySize = new String(data, 0, stopIdx, charset).trim();
        return Integer.parseInt(entrySize, 8);
    }

    /**
     * Removes every subdirectory of the cache directory except the one named after the current app
     * id; root-level files, including app.sydalio, are kept.
     */
    public final void deleteStaleDirs() throws LocalizationException {
        if(settings == null){
            throw new SydalioRuntimeException("Error 183 - cannot clean up project directories. 'app.sydalio' not found.");
        }
        String appId = settings.appId;
        File[] otherProjects = cacheDir.listFiles();
        if(otherProjects != null) {
            for (File project : otherProjects) {
                if (!project.exists() || !project.isDirectory() || project.getName().equals(appId)) {
                    continue;
                }
                AppLog.info("Deleting folder " + project.getAbsolutePath());
                deleteRecursively(project);
            }
        }
    }

    /**
     * Checks each file in the app's folder against the deleted-language marks. The regex strips
     * only the last extension, so de.json maps to de while de.json.gz maps to de.json. A missing
     * app folder makes requireNonNull throw, and a failed delete is only logged.
     */
    public final void deleteUnusedDatabases() throws LocalizationException {
        if(settings == null){
            throw new SydalioRuntimeException("Error 184 - cannot clean up languages. 'app.sydalio' not found.");
        }
        String appId = settings.appId;

        File[] languageFiles = (new File(cacheDir.getAbsolutePath() + "/" + appId)).listFiles();
        Objects.requireNonNull(languageFiles);
        for (File langFile : languageFiles) {
            String language = langFile.getName().replaceFirst("[.][^.]+$", "");
            if (cache.isLanguageDeleted(getAppId(), language)) {
                if (!langFile.delete()) {
                    AppLog.warning("Warning 31 - couldn't delete unused db: " + langFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Deletes children before their folder, since a non-empty folder cannot be deleted; individual
     * delete failures are ignored.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()){
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if(files == null) return;
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else {
                    child.delete();
                }
            }
        }
        file.delete();
    }

    /**
     * With onlyChilds true, empties a folder but keeps it; the recursion always passes false, so
     * nested folders are removed too.
     */
    public void deletePath(String file, boolean onlyChilds) {
        File entry = new File(file);
        if (entry.isDirectory()) {
            File[] children = entry.listFiles();
            if (children != null) {
                for (File child : children) {
                    deletePath(child.getAbsolutePath(), false);
                }
            }
        }
        if (!onlyChilds) {
            entry.delete();
        }
    }

    /**
     * Returns length+1 zero-filled bytes, so the last byte is always 0 and string scans stop
     * there; bytes the read does not fill stay 0.
     */
    public static byte[] readBlock(InputStream stream, int offset, int length) throws LocalizationException {
        byte[] data = new byte[length + 1];
        Arrays.fill(data, (byte) 0);
        try {
            stream.skip(offset);
            stream.read(data, 0, length);
            stream.reset();
        } catch (IOException e) {
            throw new SydalioRuntimeException("Error 180 - dataForFile Exception");
        }

        return data;
    }

    /**
     * Looks for the file first in raw resources, then in assets as rawName.sydalio, then at the
     * Flutter asset path; throws code 108 if none is found.
     */
    public InputStream openSettingsStream() throws MissingFileException {
        // getIdentifier returns 0 when no raw resource of that name exists, which selects the
        // asset fallbacks.
        int resource = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());

        InputStream stream;
        if(resource == 0) {
            AppLog.debug("Error 107 - Could not find %s file in raw folder!" ,rawName);
            try {
                stream = context.getAssets().open(rawName + ".sydalio");
            } catch (IOException e) {
                try {
                    stream = context.getAssets().open("flutter_assets/assets/sydalio_settings.sydalio");
                } catch(IOException ioe){
                    throw new MissingFileException(108, rawName);
                }
            }

        } else {
            stream = context.getResources().openRawResource(resource);
        }
        return stream;
    }

    /**
     * Replaces any existing file at path. Copies in 50 KiB chunks from absolute offsets: size
     * 120000 gives two 51200-byte chunks and a 17600-byte remainder. A .gz target is unpacked
     * beside itself and the compressed copy deleted. If createNewFile reports false, the entry is
     * silently not written.
     */
    public static void writeEntry(InputStream stream, int offset, int size, String path) throws LocalizationException {
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            boolean created = file.createNewFile();
            if (!created) return;

            FileOutputStream dest = new FileOutputStream(file);
            final int MAX_BUFFER_SIZE = 50 * 1024;
            while (size > MAX_BUFFER_SIZE) {
                byte data[] = new byte[MAX_BUFFER_SIZE];
                stream.skip(offset);
                stream.read(data,0,MAX_BUFFER_SIZE);
                stream.reset();
                dest.write(data);
                offset += MAX_BUFFER_SIZE;
                size-=MAX_BUFFER_SIZE;
            }
            byte data[] = new byte[size];
            stream.skip(offset);
            stream.read(data,0,size);
            stream.reset();
            dest.write(data);
            dest.close();
            if(path.endsWith(".gz")) {
                gunzipFile(file);
                file.delete();
            }
        } catch (IOException e) {
            throw new SydalioRuntimeException("Error 180 - writeFileData Exception");
        }
    }

    /**
     * The output name drops the last extension, so x/de.json.gz becomes x/de.json. Any
     * IOException, including a full disk, becomes a StoreException.
     */
    public static void gunzipFile(File gzipFile) throws LocalizationException {
        try{
            FileInputStream fileInputStream = new FileInputStream(gzipFile);
            GZIPInputStream gzipInputStream = new GZIPInputStream(fileInputStream);
            String name = gzipFile.getAbsolutePath();
            int time = name.lastIndexOf(".");
            name = name.substring(0,time);
            byte[] buffer = new byte[50 * 1024];
            FileOutputStream dest = new FileOutputStream(name);
            int len;
            while((len = gzipInputStream.read(buffer, 0, buffer.length)) != -1){
                dest.write(buffer, 0, len);
            }
            dest.close();
            gzipInputStream.close();
        } catch (IOException e) {
            throw new StoreException("Error 180 - extractFile Exception. The device has not enough space left.");
        }
    }

    /**
     * Parses the JSON object at offset: unknown keys are skipped, and baseLanguage or
     * masterLanguage both fill the base language. Missing keys keep their defaults: version -1,
     * null strings, false flags. Per-key read errors are only logged; other IOExceptions become
     * code 110. The stream is reset afterward so later absolute offsets still work.
     */
    public static AppSettings readSettings(InputStream stream, int offset) throws LocalizationException {

        AppSettings appSettings;
        try {
            stream.skip(offset);

            String baseLanguage = null;
            int version = -1;
            String appId = null;
            String branchId = null;
            String branchName = null;
            String apiSecret = null;
            boolean collectMissingEnabled = false;
            boolean draftModeEnabled = false;
            JsonReader jsonReader = new JsonReader(new InputStreamReader(stream));

            jsonReader.expect(JsonToken.BEGIN_OBJECT);
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();

                if (key.equals("__v")) {
                    try {
                        version = jsonReader.nextInt();
                    } catch (IOException e) {
                        AppLog.error("Error 113 - Missing Version Info.", e);
                    }
                } else if (key.equals(("baseLanguage"))||(key.equals(("masterLanguage")))) {
                    try {
                        baseLanguage = jsonReader.nextString();
                    } catch (IOException e) {
                        AppLog.error("Error 114 - Missing Base Language Info.", e);
                    }
                } else if (key.equals("_id")) {
                    try {
                        appId = jsonReader.nextString();
                    } catch (IOException e) {
                        AppLog.error("Error 115 - Missing App Id Info.", e);
                    }
                } else if (key.equals("branchId")) {
                    try {
                        branchId = jsonReader.nextString();
                    } catch (IOException e) {
                        AppLog.debug("Missing Branch Id Info.",e);
                    }
                } else if (key.equals("branchName")) {
                    try {
                        branchName = jsonReader.nextString();
                    } catch (IOException e) {
                        AppLog.info("Missing Branch Name Info.", e);
                    }
                } else if (key.equals("apiSecret")) {
                    try {
                        apiSecret = jsonReader.nextString();
                    } catch (IOException e) {
                        AppLog.error("Error 117 - Missing API Secret Info.", e);
                    }
                } else if (key.equals("collectMissingEnabled")) {
                    try {
                        collectMissingEnabled = jsonReader.nextBoolean();
                    } catch (IOException e) {
                        AppLog.error("Error 118 - Missing Collect Missing Enabled Info.", e);
                    }
                } else if (key.equals("draftModeEnabled")) {
                    try {
                        draftModeEnabled = jsonReader.nextBoolean();
                    } catch (IOException e) {
                        AppLog.error("Error 119 - Missing Draft Mode Enabled Info.", e);
                    }
                } else {
                    jsonReader.skipValue();
                }
            }

            appSettings = new AppSettings(baseLanguage, version,
                    appId, branchId, branchName, apiSecret,
                    collectMissingEnabled, draftModeEnabled);
        } catch (IOException e) {
            throw new SydalioRuntimeException(String.format("Error 110 - Error reading Settings File. %s", e.getLocalizedMessage()));
        }
        try {
            stream.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return appSettings;
    }

    /**
     * True only when settings carry a non-empty branch id.
     */
    public boolean hasBranch(){
        assert(settings != null);
        return (settings.branchId != null && !settings.branchId.isEmpty());
    }

}
