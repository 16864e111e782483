/*
 * Key names for pipe data. Only the ZETA_DOC_PIPE_ACTIVITY value is read here, as a literal in
 * ZetaDocBaseTask.
 */
package com.drabelio.zeta.zdoc.task;

public class ZetaDocTaskConstants {
    public final static String ZETA_DOC_PIPE_ACTIVITY = "zetaDocPipeActivity";
    public final static String ZETA_DOC_CONFIG = "docConfig";
    public static final String ZETA_DOC_CONFIG_POINTS = "docConfigPoints";
    public static final String ZETA_DOC_SURFACE_VIEW_SIZE = "docSurfaceViewSize";
    public static final String ZETA_DOC_PREVIEW_SIZE = "docPreviewSize";
    public static final String ZETA_DOC_SCREENSIZE = "docScreenSize";
}
