/*
 * Screen state that holds the loaded unit info, which may be null.
 */
package app.ilt.unit;

public final class IltLoadedState extends IltScreenState {
    public final IltUnitInfo unitInfo;

    public IltLoadedState(IltUnitInfo iltUnitInfo) {
        this.unitInfo = iltUnitInfo;
    }
}
