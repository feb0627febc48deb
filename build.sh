#!/bin/sh
set -e
mvn -B -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
jar=target/android-all-14-robolectric-10818077.jar
mkdir -p target/classes target/ids/values
javac -d target/classes -cp $jar $(find src/main/java -name '*.java')
# aapt keeps R's ids when public.xml pins them; styles take back their dotted names
awk -F'[ =;]+' 'BEGIN{print "<resources>"} $5=="class"{t=$6} $4=="int"{n=$5
if(t=="style"){sub(/Base_/,"Base.",n);sub(/Theme_/,"Theme.",n)}
if(t=="id")print "<item type=\"id\" name=\""n"\"/>"
print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/com/ralnerex/science12490/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay -I $jar -F target/science12490.ap_
