// Stand-in for the maker's module UIUtils: only what this project calls. The browser work is
// handed on to Selenium WebDriver.
module UIUtils {
    requires transitive IUIUtils;
    requires transitive ICommonBaseUtils;
    requires org.seleniumhq.selenium.api;
    exports com.bh.at.uiutils;
}
