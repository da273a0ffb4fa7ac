package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.ui.CallbackDispatcher;
import app.download.state.Idle;
import app.async.scope.MainDispatcher;
import app.util3.CommonUtils;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.course.ErrorHandlingConsumer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import schedulers.SchedulerProvider;
import platform.FileUtil;
import kotlin.text.StringsKt;
import strings.StringUtils;
import app.diagnostics2.HtmlUtil;

/**
 * Downloads HTML unit and all of its associated resources for offline caching.
 */

public final class HtmlUnitDownloader {

    /**
     * Downloaded HTML content.
     */

    public String html;

    /**
     * HTML that is written to the index file.
     */

    public String currentHtml;

    /**
     * The relative destination path to which associated resources (images, css, javascript, etc.)
     * will be saved.
     */

    public final String unitDirectory;

    /**
     * The HTTP base URL contained within the index HTML file.
     */

    public String baseUrl;

    /**
     * The HTTP base path (removed from matches URLs in order to rebase to baseUrl)
     */

    public String basePath;

    /**
     * Initiate HTML conversion (if needed) before file download?
     */

    public boolean rewriteLinks;

    /**
     * Observable stream of integer progress values emitted as HTML is downloaded.
     */

    public final Flowable downloadFlowable;

    /**
     * Character ranges of all matches within the HTML body.
     *
     * @see #matchIndex
     */

    public final ArrayList matchRanges;

    /**
     * Index of current item within {@link #matchRanges} collection.
     */

    public int matchIndex;

    /**
     * Total number of matches found within matchRanges after parsing.
     */

    public int totalMatches;

    /**
     * Downloader of the resource currently being fetched.
     */

    public FileDownloader fileDownloader;

    /**
     * When set, downloading stops with an error.
     */

    public boolean stopped;

    /**
     * Was an error reason reported for failure?
     */

    public boolean errorReported;

    public final SchedulerProvider schedulers;

    public final FileUtil fileUtil;

    public final FileDownloaderFactory fileDownloaderFactory;

    public final HtmlUtil htmlUtil;

    /**
     * Constructor.
     *
     * @param schedulers             Thread-switching and scheduling support
     * @param fileUtil               Filesystem manipulation support
     * @param fileDownloaderFactory  Data/file downloader support
     * @param htmlUtil               HTML helper support
     * @param html                   All or portion of the HTML to download
     * @param unitDirectory          The destination path to which associated resources (images, css, javascript, etc.) will be saved
     * @param rewriteHtml            {@code true} if the HTML should be rewritten before file download, {@code false} otherwise
     */

    public HtmlUnitDownloader(
            final String html,
            final String unitDirectory,
            final boolean rewriteHtml,
            final SchedulerProvider schedulers,
            final FileUtil fileUtil,
            final FileDownloaderFactory fileDownloaderFactory,
            final HtmlUtil htmlUtil) {

        this.schedulers = schedulers;
        this.fileUtil = fileUtil;
        this.fileDownloaderFactory = fileDownloaderFactory;
        this.htmlUtil = htmlUtil;

        this.html = html;

        this.unitDirectory = unitDirectory;

        this.baseUrl = null;

        this.rewriteLinks = rewriteHtml;

        this.currentHtml = html;

        // LATEST backpressure keeps only the newest progress value when the subscriber falls
        // behind. Intermediate percentages may be dropped.
        Flowable b = Flowable.create(new CallbackDispatcher(11, this), BackpressureStrategy.LATEST);

        this.downloadFlowable = b;

        this.matchRanges = new ArrayList();
    }

    /**
     * Collects the character ranges of the resources referenced within the HTML.
     *
     * @param emitter          receives an error if enumeration is stopped
     * @param html             HTML to search
     * @param rewriteDownloads {@code true} to search images only, {@code false} to also search stylesheets and scripts
     */

    public final void enumerateMatches(final FlowableEmitter emitter, final String html, final boolean rewriteDownloads) {

        String s;

        if (rewriteDownloads) {
            // Each alternative has its own capture group, so only the group of the alternative
            // that matched has a start of 0 or more.
            s = "(?s)<img.+?src\\s*?=\\s*?[\"'](.+?)[\"'].*?>";
        } else {
            s = "(?s)<img.+?src\\s*?=\\s*?[\"'](.+?)[\"'].*?>|<link.+?rel\\s*?=\\s*?[\"']stylesheet[\"'].+?href\\s*?=\\s*?[\"'](.+?)[\"'].*?>|<script.+?src\\s*?=\\s*?[\"'](.+?)[\"'].*?>";
        }

        // Flag 2 is Pattern.CASE_INSENSITIVE, so tags like <IMG SRC=...> also match.
        Pattern pattern = Pattern.compile(s, 2);

        Matcher m = pattern.matcher(html);

        while (m.find()) {

            // Stopping reports Idle and returns before html and totalMatches are updated.
            if (stopped) {

                String s2 = "STOPPING ENUMERATION OF MATCH INDICES";

                System.out.print(s2);

                handleError(emitter, Idle.INSTANCE);

                return;
            }

            int groupCount = m.groupCount();

            // Groups from alternatives that did not match return -1 from start() and are skipped.
            for (int index = 1; index <= groupCount; index++) {

                String s3 = new StringBuilder()
                        .append("ENUMERATING MATCH INDEX -> ")
                        .append(matchRanges.size())
                        .append(" RANGE -> ")
                        .append(index)
                        .toString();

                System.out.print(s3);

                int start = m.start(index);

                if (start >= 0) {

                    // Only the captured URL's range is stored, not the whole tag.
                    matchRanges.add(new HtmlUnitDownloaderFile(
                            RangesKt.until(
                                    start,
                                    m.end(index))));
                }
            }
        }

        // emitProgress resumes downloading with this stored html, so the ranges must index into
        // this same string.
        this.html = html;

        // This is the divisor for the percentage in emitProgress.
        this.totalMatches = matchRanges.size();
    }

    /**
     * Downloads the next file referenced within HTML.
     *
     * @param emitter receives progress, completion and errors
     * @param html    HTML containing the matches
     */

    public final void downloadMatch(final FlowableEmitter emitter, final String html) {

        // Stopping is checked before each file, so a stop takes effect between downloads.
        if (stopped) {
            handleError(emitter, Idle.INSTANCE);
            return;
        }

        // When every match has been handled, the index file is written and the stream completes.
        if (matchIndex >= matchRanges.size()) {
            writeIndexHtml(emitter);
            return;
        }

        IntRange intRange = ((HtmlUnitDownloaderFile) matchRanges.get(matchIndex))
                .range;

        String s = new StringBuilder()
                .append("MATCH INDEX: ")
                .append(matchIndex)
                .append(" out of ")
                .append(matchRanges.size())
                .toString();

        System.out.print(s);

        String s2 = StringsKt.substring(html, intRange);

        // Each skipped match recurses once, so a run of skipped matches deepens the stack by one
        // frame each.
        if (s2.length() == 0) {
            matchIndex++;
            downloadMatch(emitter, html);
            return;
        }

        String s3 = CommonUtils.fromHtmlCompat(s2, 0).toString();

        String s4 = new StringBuilder()
                .append("URL: ")
                .append(s3)
                .toString();

        System.out.print(s4);

        String c;

        // Inline data: URIs carry their own content, so there is nothing to fetch. The check is
        // case-sensitive.
        if (StringsKt.startsWith(s3, "data:", false)) {
            matchIndex++;
            downloadMatch(emitter, html);
            return;
        }
        // A URL without "//" is relative and needs baseUrl. Without one, the match is skipped.
        if (!StringsKt.contains(s3, "//", false)) {
            String basePath = baseUrl;
            if (basePath == null) {
                matchIndex++;
                downloadMatch(emitter, html);
                return;
            }
            // Document-relative paths (no leading "/") also get the directory of basePath.
            // Root-relative paths are joined to baseUrl only.
            if (!StringsKt.startsWith(s3, "/", false) && this.basePath != null) {
                String pageDir = StringsKt.substringBefore(this.basePath, "?", this.basePath);
                basePath = StringUtils.join(basePath, pageDir.substring(0, pageDir.lastIndexOf('/') + 1));
            }
            c = StringUtils.join(basePath, s3);
        } else if (StringsKt.startsWith(s3, "//", false)) {
            c = "https:".concat(s3);
        } else {
            // Anything else containing "//" is treated as already absolute.
            c = s3;
        }
        int slashIndex = c.lastIndexOf('/');
        String fileName;
        // If there is no slash, the file name stays empty and the saved path is just the match
        // index.
        if (slashIndex < 0) {
            fileName = "";
        } else {
            fileName = c.substring(slashIndex + 1);

            // Replace characters not allowed in file names.
            Pattern pattern = Pattern.compile("[^.\\w-]");

            // The query string is dropped, then every character other than dot, word characters
            // and hyphen becomes "-". For example, "a b.png?x=1" becomes "a-b.png".
            Matcher matcher = pattern.matcher(StringsKt.substringBefore(fileName, "?", fileName));

            fileName = matcher.replaceAll("-");

            // A URL ending in "/" leaves an empty name, so a random UUID is used instead.
            if (fileName.length() == 0) {
                fileName = UUID.randomUUID().toString();
            }
        }

        // Prefixing the match index keeps equal names apart. Match 3 of "logo.png" becomes
        // "3logo.png".
        String path = new StringBuilder()
                .append(matchIndex)
                .append(fileName)
                .toString();

        String s6 = new StringBuilder()
                .append(unitDirectory)
                .append("/")
                .append(path)
                .toString();

        fileDownloader = fileDownloaderFactory.create(c, 0, s6);

        Flowable progress = fileDownloader.downloadFlowable;

        progress.subscribe(
                ErrorHandlingConsumer.IGNORE_PROGRESS,
                new ThrowableConsumer(this, emitter, 0),
                new FolderPathRunnable(this, emitter, 1));

        try {

            FileDownloader fileDownloader2 = fileDownloader;

            fileDownloader2.start();

        } catch (Throwable e) {
            // A failure to start does not abort the unit. The file counts as done and the next
            // match follows.
            emitProgress(emitter);
        }
    }

    /**
     * Advances to the next match, emits the overall progress and continues with the next download.
     *
     * @param emitter receives the progress percentage
     */

    public final void emitProgress(final FlowableEmitter emitter) {

        int matchIndex2 = matchIndex;

        int matchIndex3 = matchIndex2 + 1;
        matchIndex = matchIndex3;

        // This needs totalMatches > 0. It uses integer percent after incrementing: finishing index
        // 2 of 8 gives 3 * 100 / 8 = 37, and the last file gives 100.
        int p = (matchIndex3 * 100) / totalMatches;

        emitter.onNext(p);

        downloadMatch(emitter, html);
    }

    /**
     * Handles download error.
     * Stops the current download. For the file-encoding error (hash code 264) the index HTML is
     * written instead; any other error is reported once.
     *
     * @param emitter   receives the error
     * @param throwable the error that occurred
     */

    public final void handleError(final FlowableEmitter emitter, final Throwable throwable) {

        String s;

        // The current download is stopped first on every error path.
        FileDownloader fileDownloader = this.fileDownloader;

        if (fileDownloader != null) {
            fileDownloader.stop();
        }

        // This error is not reported. The index HTML is written instead, and that decides
        // completion or failure.
        if (throwable.hashCode() == 264) {

            s = "HtmlUnitDownloader: Encountered file-encoding error - attempting to recover by saving actual unit data to file. Content will not be available offline but at least it will render.";

            System.out.print(s);

            writeIndexHtml(emitter);

            return;
        }

        // At most one error is emitted per downloader. Later errors only stop the current
        // download.
        if (!errorReported) {

            errorReported = true;

            emitter.tryOnError(throwable);

        }
    }

    /**
     * Path of the index HTML file inside the unit directory.
     */

    public final String indexPath() {

        // For example, "units/12" gives "units/12/index.html".
        return new StringBuilder()
                .append(unitDirectory)
                .append("/index.html")
                .toString();
    }

    /**
     * Finds the first iframe source (or, failing that, anchor data-url) in the HTML and creates
     * a downloader that saves it as the index HTML.
     *
     * @param htmlText HTML to search
     * @param rewrite  {@code true} to search anchor data-url attributes, {@code false} to search iframe sources
     * @return the downloader, or {@code null} if nothing was found
     */

    public final FileDownloader findMediaDownloader(final String htmlText, final boolean rewrite) {

        FileDownloader fileDownloader;

        Pattern pattern;

        if (rewrite) {
            // Flag 34 is CASE_INSENSITIVE (2) | DOTALL (32), so tags spanning lines still match.
            pattern = Pattern.compile("<a.+?data-url=.*?[\\\"'](.+?)[\\\"'].*?>", 34);
        } else {
            pattern = Pattern.compile("<iframe.+?src=.*?[\\\"'](.+?)[\\\"'].*?>", 34);
        }

        Matcher matcher = pattern.matcher(htmlText);

        // Loop through pattern matches

        while (matcher.find()) {

            // Invalid matches - skip

            if (matcher.groupCount() == 0) {
                continue;
            }

            // If this group and match are valid, create the downloader for it.

            String href = matcher.group(1);

            if (href != null) {

                // Empty hrefs give true here and are passed over. Only non-empty values reach the
                // downloader.
                boolean hrefValid = (href.length() == 0) ? true : false;

                if (!hrefValid) {

                    String urlString = CommonUtils.fromHtmlCompat(href, 0).toString();

                    // Split the URL into its base URL (protocol and host) and the remaining path.

                    if (urlString.length() > 1) {

                        // baseUrl is cleared on each attempt. If parsing fails it stays null, and
                        // downloadMatch then skips every relative resource.
                        baseUrl = null;

                        try {

                            URL url = new URL(urlString);

                            String protocol = url.getProtocol();

                            if (protocol != null) {

                                String host = url.getHost();

                                if (host != null) {
                                    baseUrl = StringUtils.concat(protocol, "://", host);
                                }
                            }

                        } catch (Throwable e) {
                            // Malformed URL: no base URL.
                        }

                        // Extract the file path from the provided file URL.

                        String path = baseUrl;

                        // basePath is only assigned when the URL is longer than baseUrl. Otherwise
                        // it keeps any earlier value.
                        if (path != null && urlString.length() > path.length()) {
                            basePath = urlString.substring(path.length());
                        }
                    }

                    String path = indexPath();

                    fileDownloader = fileDownloaderFactory.create(urlString, 0, path);

                    // Keeping the reference lets handleError stop this download too.
                    this.fileDownloader = fileDownloader;

                    return fileDownloader;
                }
            }
        }

        // If no iframe source was found, search the anchor data-url attributes.

        if (!rewrite) {
            // Iframe sources take priority. The second call with rewrite true returns null if
            // nothing is found, which ends the recursion.
            fileDownloader = findMediaDownloader(htmlText, true);
        } else {
            fileDownloader = null;
        }

        return fileDownloader;
    }

    /**
     * Writes rewritten index HTML to file.
     *
     * @param emitter receives completion or the write error
     */

    public final void writeIndexHtml(final FlowableEmitter emitter) {

        String html = currentHtml;

        // Strip srcset attributes from img tags.
        Pattern pattern = Pattern.compile("(?s)(<img.+?)(srcset\\s*=\\s*?[\"'].+?[\"'])");

        Matcher matcher = pattern.matcher(html);

        String s = matcher.replaceAll("$1");

        // The stripped HTML is stored before writing, so a repeated call strips nothing new.
        currentHtml = s;

        boolean written = false;

        String path = indexPath();

        File file = fileUtil.getFile(path);

        // A null file leaves written false and ends in the INDEX_HTML_WRITE error.
        if (file != null) {

            try {

                File parentFile = file.getParentFile();

                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                file.createNewFile();

                MainDispatcher.writeText(file, s);

                written = true;

            } catch (Throwable e) {
                // After a write exception, written is still false, so INDEX_HTML_WRITE follows.
                // errorReported lets only the first of the two reach the emitter.
                handleError(emitter, e);
            }
        }

        if (!written) {
            handleError(emitter, HtmlUnitDownloader$HtmlUnitDownloaderError.INDEX_HTML_WRITE.getThrowable());
            return;
        }

        // Completion is signalled only after the index file was written.
        emitter.onComplete();
    }

}
