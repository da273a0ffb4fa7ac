package networking;

import com.instabug.library.networkv2.NetworkManager;

/** The surveys' service: the network manager their requests (surveys, country lookup) go through. */
public final class CountryInfoService {
    public static CountryInfoService instance;

    public final NetworkManager networkManager;

    public CountryInfoService(int kind) {
        this.networkManager = NetworkManager.newInstance();
    }
}
