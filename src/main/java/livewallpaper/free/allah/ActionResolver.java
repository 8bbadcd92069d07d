/*
 * Single boolean query that the platform side implements for shared code to call.
 */
package livewallpaper.free.allah;

public interface ActionResolver {
    boolean isPreview();
}
