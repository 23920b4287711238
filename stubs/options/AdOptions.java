// Stand-in for the ad SDK's native ad options type (the ad SDK is not rebuilt here).
package options;

public class AdOptions {
}
