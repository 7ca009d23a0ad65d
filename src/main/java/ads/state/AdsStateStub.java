/*
 * Deprecated AdsStateInfo that answers every getter with null, 0 or false and ignores both
 * setters. Its Builder declares no members and the private constructor taking one does nothing
 * with it, so every instance, however it is made, behaves identically and holds no data.
 */
package ads.state;

import org.json.JSONObject;

@Deprecated
public class AdsStateStub  implements AdsStateInfo {
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public void setTag(String tag) {

    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getPlacement() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getCreative() {
        return null;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Object getExtra() {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * Both JSON accessors return null rather than an empty JSONObject, so a caller reading fields
     * from them must null-check first.
     */
    @Override
    public JSONObject getConfig() {
        return null;
    }

    @Override
    public JSONObject getParams() {
        return null;
    }

    /**
     * The instance keeps no fields, so there is nothing to initialise here.
     */
    public AdsStateStub(){

    }

    private AdsStateStub(Builder builder){

    }

    public static final class Builder{

    }

}
