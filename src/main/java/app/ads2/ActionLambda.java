/*
 * Packs one of four composable calls into a function of two arguments, a Composer and an int. kind
 * is set at construction and picks the call, and text, tag and level are the arguments stored for
 * it.
 */
package app.ads2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import tableinfo.TableInfoReader;

import kotlin.Unit;

import screens.ComicScreensKt;

public final class ActionLambda implements Function2 {
    /**
     * Kinds 0 and 1 both render TableInfoReader.infoRow, kind 2 renders titledThemedScreen, and
     * any other value renders titledViewModelScreen.
     */
    public final int kind;
    public final String text;
    public final String tag;
    /**
     * Kinds 0 and 1 use level as changed-flag bits, while kinds 2 and up pass it as a plain
     * argument with fixed flags of 1.
     */
    public final int level;

    public ActionLambda(int i, int i1, int i2, String str, String str2) {
        this.kind = i2;
        this.text = str;
        this.tag = str2;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of level before updateChangedFlags, so a level of 4 is
                // passed as 5.
                TableInfoReader.infoRow(this.text, this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TableInfoReader.infoRow(this.text, this.tag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComicScreensKt.titledThemedScreen(this.text, this.tag, this.level, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ComicScreensKt.titledViewModelScreen(this.text, this.tag, this.level, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionLambda(String str, String str2, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.tag = str2;
        this.level = i;
    }
}
